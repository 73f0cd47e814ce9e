/*
 * Lets QuestThirdPresenter talk to its page even while no view is attached. Each method creates a
 * command carrying its arguments, hands it to the command queue, forwards the call to all attached
 * views, then signals the queue again. A call made with no view attached returns after queuing, so
 * the command is kept for a view that attaches later. Each inner class captures one call and
 * replays it through apply.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `QuestThirdPageView$$State` : MvpViewState<QuestThirdPageView>(), QuestThirdPageView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Queue before touching views; add-to-end-single then keeps this command and drops an
        // earlier one of the same class, so at most one showProgress(visible) command survives.
        mViewCommands.beforeApply(command)

        // The early return skips afterApply but leaves the queued command in place.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        // The two-flag overload gets its own command class, so it does not displace the one-flag
        // progress command.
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
        // Queued under its own class, so a newer ErrorMessage replaces the older one while a
        // queued text error stays.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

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
     * Captures visible for replay when a view attaches after the call.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<QuestThirdPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestThirdPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Both flags travel with the command, so a replay restores visibility and modality together.
     */
    inner class ShowProgress1Command(val visible: Boolean,
                                     val isModal: Boolean) : ViewCommand<QuestThirdPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestThirdPageView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<QuestThirdPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestThirdPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<QuestThirdPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestThirdPageView) {
            view.showError(text)
        }
    }

    /**
     * Has no state to capture; apply just repeats finishActivity on the given view.
     */
    inner class FinishActivityCommand : ViewCommand<QuestThirdPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestThirdPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<QuestThirdPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestThirdPageView) {
            view.finishAffinity()
        }
    }
}
