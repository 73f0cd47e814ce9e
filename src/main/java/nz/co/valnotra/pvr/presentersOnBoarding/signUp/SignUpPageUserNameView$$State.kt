/*
 * Implements the sign-up name page view as a Moxy view state that both forwards each call to the
 * attached views and keeps a command queue for replay. Every view method wraps its arguments in a
 * matching ViewCommand, records it through mViewCommands.beforeApply, calls the same method on
 * every attached view, and then calls afterApply. Each command's strategy decides what stays in
 * the queue. Input, mode, progress and finish commands keep their latest entry for views that
 * attach later. Error commands run once and are then dropped.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.pvr.base.BaseView

open class `SignUpPageUserNameView$$State`: MvpViewState<SignUpPageUserNameView>(), SignUpPageUserNameView {
    override fun setInput(value: SignUpPageUserNameView.UInput) {
        val command = SetInputCommand(value)
        // Recording the command before delivery is what lets a view that attaches later replay it
        // from the queue.
        mViewCommands.beforeApply(command)

        // With no view attached this returns before afterApply, so the command stays queued; for a
        // one-execution error this keeps the message pending until a view attaches and sees it
        // once.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setInput(value)
        }

        // afterApply lets the strategy prune after delivery, and OneExecutionStateStrategy removes
        // the command here so it is not replayed on the next attach.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops earlier queued commands of this class before adding this one,
     * so a reattached view receives only the newest input snapshot.
     */
    inner class SetInputCommand internal constructor(@JvmField val value: SignUpPageUserNameView.UInput)
            : ViewCommand<SignUpPageUserNameView>("setInput", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.setInput(value)
        }
    }

    override fun setMode(mode: SignUpPageUserNameView.Mode) {
        val command = SetModeCommand(mode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMode(mode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest mode survives in the queue, so a view recreated after switching from
     * FullCredential to OnlyName is restored straight to OnlyName.
     */
    inner class SetModeCommand internal constructor(@JvmField val mode: SignUpPageUserNameView.Mode)
            : ViewCommand<SignUpPageUserNameView>("setMode", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.setMode(mode)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Being one-execution, a reattached view never shows the same error twice.
     */
    inner class ShowErrorCommand internal constructor(@JvmField val msgType: BaseView.ErrorMessage)
            : ViewCommand<SignUpPageUserNameView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.showError(msgType)
        }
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

    /**
     * The text overload needs its own command class; it shares the "showError" tag and the
     * one-execution strategy with ShowErrorCommand.
     */
    inner class ShowError1Command internal constructor(@JvmField val text: String)
            : ViewCommand<SignUpPageUserNameView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.showError(text)
        }
    }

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
     * The strategy matches entries by class, so this command and ShowProgress1Command each keep
     * their own latest entry for the two overloads.
     */
    inner class ShowProgressCommand internal constructor(@JvmField val visible: Boolean)
            : ViewCommand<SignUpPageUserNameView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgress1Command internal constructor(@JvmField val visible: Boolean, @JvmField val isModal: Boolean)
            : ViewCommand<SignUpPageUserNameView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.showProgress(visible, isModal)
        }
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

    /**
     * Having no arguments, the command only records that the call happened, and under
     * AddToEndSingleStrategy it stays queued for views attached later.
     */
    inner class FinishActivityCommand internal constructor()
            : ViewCommand<SignUpPageUserNameView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.finishActivity()
        }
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

    inner class FinishAffinityCommand internal constructor()
            : ViewCommand<SignUpPageUserNameView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SignUpPageUserNameView) {
            mvpView.finishAffinity()
        }
    }
}
