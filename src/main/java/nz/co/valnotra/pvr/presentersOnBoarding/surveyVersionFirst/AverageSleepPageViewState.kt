/*
 * Turns each AverageSleepPageView call into a command, which the strategy stores in mViewCommands
 * before any view is called. Attached views receive the call at once, and a view that attaches
 * later receives the stored commands instead. Because AddToEndSingleStrategy holds one command per
 * command class, only the latest call of each kind survives, moved to the end of the queue. All
 * methods share one sequence: create the command, beforeApply, stop if no views exist, call every
 * view, then afterApply.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

// Moxy resolves the view state by this exact class name
class `AverageSleepPageView$$State` : MvpViewState<AverageSleepPageView>(), AverageSleepPageView {
    /**
     * With no attached view, repeated calls collapse into one queued CheckBoxSwitchCommand. For
     * example, three calls replay as one call on attach.
     */
    override fun checkBoxSwitch() {
        var command = CheckBoxSwitchCommand()
        // The command is queued first, so it is not lost when mViews is null or empty.
        mViewCommands.beforeApply(command)

        // Returning here leaves the command queued for the next attached view and skips
        // afterApply.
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
        // The two-argument overload has its own command class, so it never replaces a queued
        // one-argument showProgress. Both are replayed, in the order they were last called.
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
        // Text errors use ShowError1Command, a separate class, so they neither replace nor are
        // replaced by ErrorMessage errors in the queue.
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
     * apply repeats the recorded call on a view during state restore, using the arguments captured
     * in the command's fields.
     */
    inner class CheckBoxSwitchCommand : ViewCommand<AverageSleepPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageSleepPageView) {
            view.checkBoxSwitch()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<AverageSleepPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageSleepPageView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<AverageSleepPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageSleepPageView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<AverageSleepPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageSleepPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<AverageSleepPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageSleepPageView) {
            view.showError(text)
        }
    }

    /**
     * Stays queued like the others, so a late-attaching view still gets finishActivity on replay.
     */
    inner class FinishActivityCommand : ViewCommand<AverageSleepPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageSleepPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<AverageSleepPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AverageSleepPageView) {
            view.finishAffinity()
        }
    }
}
