/*
 * Sits between ExercisePresenter and its views: each view call is wrapped in a command object,
 * recorded in mViewCommands, then run on every attached view. Because recording comes before
 * delivery, a call made while no view is attached is not lost; it is replayed when a view
 * attaches. Each command class carries its method name as a tag and AddToEndSingleStrategy, so the
 * queue keeps only the newest instance of each command class.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

open class `ExercisePageView$$State` : MvpViewState<ExercisePageView>(), ExercisePageView {
    override fun checkBoxSwitch() {
        val command = CheckBoxSwitchCommand()
        // Queues the command first, and the strategy drops any earlier CheckBoxSwitchCommand, so
        // repeated switches leave one entry.
        mViewCommands.beforeApply(command)
        // With no view attached the method ends here; the command is already queued for replay,
        // and afterApply is not called.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.checkBoxSwitch()
        }
        mViewCommands.afterApply(command)
    }



    /**
     * Used when the queue is replayed onto a view that attaches later.
     */
    open inner class CheckBoxSwitchCommand :
        ViewCommand<ExercisePageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisePageView) {
            view.checkBoxSwitch()
        }
    }
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    open inner class ShowProgressCommand(val visible: Boolean) :
        ViewCommand<ExercisePageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisePageView) {
            view.showProgress(visible)
        }
    }

    /**
     * The two-argument overload has its own class, ShowProgress1Command, so it is queued
     * separately from the one-argument showProgress even though both use the tag "showProgress".
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds both flags, so a replay restores the modal setting as well as visibility.
     */
    open inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<ExercisePageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisePageView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * A later showError(message) replaces an earlier queued one, but not a queued showError(text),
     * which uses ShowError1Command.
     */
    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    open inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<ExercisePageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisePageView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    open inner class ShowError1Command(val text: String) :
        ViewCommand<ExercisePageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisePageView) {
            view.showError(text)
        }
    }

    /**
     * Stays queued like every other command here, so a view attached afterwards also receives
     * finishActivity.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    open inner class FinishActivityCommand :
        ViewCommand<ExercisePageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisePageView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    open inner class FinishAffinityCommand :
        ViewCommand<ExercisePageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisePageView) {
            view.finishAffinity()
        }
    }
}
