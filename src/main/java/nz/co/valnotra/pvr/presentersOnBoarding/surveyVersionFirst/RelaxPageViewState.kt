/*
 * Stands in for RelaxPageView on the presenter side. Every method, including checkBoxSwitch,
 * becomes a command object that is queued, then run on each attached view, then reported back to
 * the queue once all views have run it. Queuing comes before the attached-view check, so calls
 * made while the page is detached are held and replayed on attach. The inner command classes carry
 * the arguments that replay needs.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

@Suppress("UNCHECKED_CAST")
class `RelaxPageView$$State` : MvpViewState<RelaxPageView>(), RelaxPageView {
    override fun checkBoxSwitch() {
        // checkBoxSwitch takes no arguments, so its command is a plain marker; repeated calls
        // leave only the latest one queued.
        val command = CheckBoxSwitchCommand()
        // Queue first, so even with no view attached the call is recorded for replay.
        mViewCommands.beforeApply(command)

        // With nothing attached, stop here without afterApply; the command already waits in the
        // queue.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.checkBoxSwitch()
        }

        // Reached only when at least one view ran the command.
        mViewCommands.afterApply(command)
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

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // A separate class from ShowProgressCommand, so the one-flag and two-flag progress calls
        // never replace each other in the queue.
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

    override fun showError(message: BaseView.ErrorMessage) {
        // ErrorMessage errors and plain-text errors use different command classes, so each keeps
        // its own latest entry.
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
     * Replays checkBoxSwitch on a view that attaches after the call; the tag string is the view
     * method name.
     */
    inner class CheckBoxSwitchCommand : ViewCommand<RelaxPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelaxPageView) {
            view.checkBoxSwitch()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<RelaxPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelaxPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Stores visible and isModal together so replay reproduces the exact two-flag call.
     */
    inner class ShowProgress1Command(val visible: Boolean,
                                     val isModal: Boolean) : ViewCommand<RelaxPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelaxPageView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<RelaxPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelaxPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<RelaxPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelaxPageView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<RelaxPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelaxPageView) {
            view.finishActivity()
        }
    }

    /**
     * Has no fields, like FinishActivityCommand; apply repeats finishAffinity on the given view.
     */
    inner class FinishAffinityCommand : ViewCommand<RelaxPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelaxPageView) {
            view.finishAffinity()
        }
    }
}
