/*
 * Sits between a presenter and its attached SignUpSubscriptionPageView instances so that screen
 * updates survive a view detaching and being recreated. Each method wraps its arguments in an
 * inner command and passes it to mViewCommands.beforeApply, where AddToEndSingleStrategy records
 * it. It then forwards the call to every attached view and finally calls afterApply. When no view
 * is attached the call is only recorded, and Moxy later replays the recorded commands through each
 * command's apply when a view attaches. The screen's own methods and those inherited from BaseView
 * all follow these same steps.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.pvr.base.BaseView

/**
 * Implements the view interface itself, so a presenter calls it as if it were the view; mViews
 * holds the views attached right now.
 */
class `SignUpSubscriptionPageView$$State` : MvpViewState<SignUpSubscriptionPageView>(), SignUpSubscriptionPageView {

    override fun setUserSubscriptions(list: List<UserSubscription>, isShowTrial: Boolean) {
        val command = SetUserSubscriptionsCommand(list, isShowTrial)
        // beforeApply runs first, even with no view attached. Under AddToEndSingleStrategy it
        // drops any stored command of the same class and appends this one, so only the latest
        // subscription list and trial flag are kept for replay.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, but the command is already recorded and reaches the
        // next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUserSubscriptions(list, isShowTrial)
        }

        // afterApply is reached only after at least one attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun setShowEnableTrial(isShow: Boolean) {
        val command = SetShowEnableTrialCommand(isShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setShowEnableTrial(isShow)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEnableTrial(isEnable: Boolean) {
        val command = SetEnableTrialCommand(isEnable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEnableTrial(isEnable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(text: String) {
        val command = ShowMessageCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun setUserName(text: String) {
        val command = SetUserNameCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUserName(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun waitForSubscription() {
        val command = WaitForSubscriptionCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.waitForSubscription()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The BaseView overrides below use the same record-then-forward steps as the screen's own
     * methods.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This overload has its own command class, so the two showProgress variants never replace each
     * other. For example, showProgress(true) followed by showProgress(false, true) leaves both
     * stored, and on reattach they replay in that order.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressWithModalCommand(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * As with showProgress, the text and ErrorMessage variants are stored independently, and each
     * keeps only its latest value.
     */
    override fun showError(text: String) {
        val command = ShowErrorTextCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy this command stays stored once recorded and is replayed to each
     * view that attaches later.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command captures the arguments of one call, and apply repeats that call on a view
     * during restore. The string passed to ViewCommand is the method's tag, and the class literal
     * names the strategy.
     */
    inner class SetUserSubscriptionsCommand(val list: List<UserSubscription>, val isShowTrial: Boolean) : ViewCommand<SignUpSubscriptionPageView>("setUserSubscriptions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.setUserSubscriptions(list, isShowTrial)
        }
    }

    inner class SetShowEnableTrialCommand(val isShow: Boolean) : ViewCommand<SignUpSubscriptionPageView>("setShowEnableTrial", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.setShowEnableTrial(isShow)
        }
    }

    inner class SetEnableTrialCommand(val isEnable: Boolean) : ViewCommand<SignUpSubscriptionPageView>("setEnableTrial", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.setEnableTrial(isEnable)
        }
    }

    inner class ShowMessageCommand(val text: String) : ViewCommand<SignUpSubscriptionPageView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.showMessage(text)
        }
    }

    inner class SetUserNameCommand(val text: String) : ViewCommand<SignUpSubscriptionPageView>("setUserName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.setUserName(text)
        }
    }

    /**
     * Carries no arguments, so a stored instance simply repeats the bare call on replay.
     */
    inner class WaitForSubscriptionCommand : ViewCommand<SignUpSubscriptionPageView>("waitForSubscription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.waitForSubscription()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<SignUpSubscriptionPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Uses the same tag as ShowProgressCommand, yet the two remain separate stored entries because
     * the strategy compares command classes.
     */
    inner class ShowProgressWithModalCommand(val visible: Boolean, val isModal: Boolean) : ViewCommand<SignUpSubscriptionPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * Stores the ErrorMessage under the name msgType, and apply passes it back to showError
     * unchanged.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<SignUpSubscriptionPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.showError(msgType)
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand, and as a distinct class it is kept
     * alongside that command rather than replacing it.
     */
    inner class ShowErrorTextCommand(val text: String) : ViewCommand<SignUpSubscriptionPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<SignUpSubscriptionPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<SignUpSubscriptionPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpSubscriptionPageView) {
            view.finishAffinity()
        }
    }
}
