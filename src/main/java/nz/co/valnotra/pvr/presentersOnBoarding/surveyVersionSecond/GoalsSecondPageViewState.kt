/*
 * Stands between a presenter and its GoalsSecondPageView instances, so a screen that attaches late
 * or is recreated still gets the latest state. Each overridden view method follows the same steps.
 * It wraps its arguments in a ViewCommand and hands it to mViewCommands.beforeApply so the queue
 * keeps it. It then forwards the call to every attached view and calls afterApply. MvpViewState
 * replays the queued commands when a view attaches. Under AddToEndSingleStrategy a new command
 * first removes any earlier queued command of the same class, so the queue holds at most one of
 * each.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `GoalsSecondPageView$$State` : MvpViewState<GoalsSecondPageView>(), GoalsSecondPageView {
    override fun showProgress(visible: Boolean) {
        val command: ViewCommand<GoalsSecondPageView> = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        // If no view is attached the method stops here, after beforeApply has already queued the
        // command. The command is then delivered on the next attach, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showProgress(visible)
        }
        // Reached only after the command was passed to at least one live view.
        mViewCommands.afterApply(command)
    }

    /**
     * Captures the flag so the queued command can replay showProgress on a view that attaches
     * later; it is inner, so each instance refers to this view state.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<GoalsSecondPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoalsSecondPageView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command: ViewCommand<GoalsSecondPageView> = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Its class differs from ShowProgressCommand even though the tag is the same, so the
     * one-per-class rule lets both showProgress overloads sit in the queue at once.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<GoalsSecondPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoalsSecondPageView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command: ViewCommand<GoalsSecondPageView> = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<GoalsSecondPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoalsSecondPageView) {
            view.showError(msgType)
        }
    }

    /**
     * A later text error replaces an earlier queued text error. It does not remove a queued
     * ShowErrorCommand, because that is a different class.
     */
    override fun showError(text: String) {
        val command: ViewCommand<GoalsSecondPageView> = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowError1Command(val text: String) : ViewCommand<GoalsSecondPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoalsSecondPageView) {
            view.showError(text)
        }
    }

    /**
     * This command is queued like the others, so a view attached after this call is also told to
     * finish.
     */
    override fun finishActivity() {
        val command: ViewCommand<GoalsSecondPageView> = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand : ViewCommand<GoalsSecondPageView>(
        "finishActivity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoalsSecondPageView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command: ViewCommand<GoalsSecondPageView> = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand : ViewCommand<GoalsSecondPageView>(
        "finishAffinity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoalsSecondPageView) {
            view.finishAffinity()
        }
    }
}
