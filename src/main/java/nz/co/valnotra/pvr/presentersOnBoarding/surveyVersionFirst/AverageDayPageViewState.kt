/*
 * Records each call to AverageDayPageView as a command, queues it in mViewCommands and forwards it
 * to every attached view, so a view that attaches later gets the latest calls replayed. Every
 * method runs in the same order: build the command, let the strategy queue it, return early when
 * no view is attached, otherwise call each view and then notify the strategy.
 * AddToEndSingleStrategy keeps at most one queued command per command class and moves the newest
 * one to the end.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

// Moxy resolves the view state by this exact class name
class `AverageDayPageView$$State` : MvpViewState<AverageDayPageView>(), AverageDayPageView {
    /**
     * Called twice with no view attached, the queue still holds one CheckBoxSwitchCommand, so a
     * view that attaches afterwards receives a single checkBoxSwitch call.
     */
    override fun checkBoxSwitch() {
        var command = CheckBoxSwitchCommand()
        // Queued before the view check, so the call is kept for replay even when no view can
        // receive it now.
        mViewCommands.beforeApply(command)

        // The early return skips afterApply, and the command stays queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.checkBoxSwitch()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        var command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // ShowProgress1Command is a different class from ShowProgressCommand, so both overloads
        // can be queued at once. For example, showProgress(true), then showProgress(false, true),
        // then showProgress(false) replays as the two-argument call followed by
        // showProgress(false).
        var command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        var command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        // Shares the showError tag with ShowErrorCommand but is a separate class, so a text error
        // and an ErrorMessage error can both stay queued.
        var command = ShowError1Command(text)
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
        var command = FinishActivityCommand()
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
        var command = FinishAffinityCommand()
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
     * Each inner command stores the call's arguments and, in apply, repeats the same call on a
     * view when Moxy restores state to it.
     */
    inner class CheckBoxSwitchCommand : ViewCommand<AverageDayPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageDayPageView) {
            view.checkBoxSwitch()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<AverageDayPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageDayPageView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<AverageDayPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageDayPageView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<AverageDayPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageDayPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<AverageDayPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageDayPageView) {
            view.showError(text)
        }
    }

    /**
     * A view that attaches after finishActivity was called still receives it when the queue is
     * replayed.
     */
    inner class FinishActivityCommand : ViewCommand<AverageDayPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageDayPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<AverageDayPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageDayPageView) {
            view.finishAffinity()
        }
    }
}
