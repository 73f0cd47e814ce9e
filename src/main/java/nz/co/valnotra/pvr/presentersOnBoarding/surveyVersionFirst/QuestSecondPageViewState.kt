/*
 * Wraps QuestSecondPageView so presenter calls outlive the views. Each override builds a command
 * holding its arguments and records it in the command queue. It then calls the same method on
 * every attached view and reports completion to the queue. Recording happens before the view
 * check, so a call made while no view is attached is kept and can be replayed once one attaches.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

@Suppress("UNCHECKED_CAST")
class `QuestSecondPageView$$State` : MvpViewState<QuestSecondPageView>(), QuestSecondPageView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Recording first keeps the command even if no view is attached; under add-to-end-single
        // it replaces an earlier queued command of the same class.
        mViewCommands.beforeApply(command)

        // With no views there is nothing to render now, so afterApply is skipped and the queued
        // command waits for replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        // Runs only after every view has handled the call.
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // ShowProgress1Command is its own class, so this two-flag call and the one-flag
        // showProgress can both stay queued side by side.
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
     * Holds visible so a view attaching later sees the last one-flag progress state; the tag is
     * the view method name.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<QuestSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestSecondPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Keeps both flags so replay also restores the modal setting.
     */
    inner class ShowProgress1Command(val visible: Boolean,
                                     val isModal: Boolean) : ViewCommand<QuestSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestSecondPageView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<QuestSecondPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestSecondPageView) {
            view.showError(msgType)
        }
    }

    /**
     * Text variant of showError, kept apart from ShowErrorCommand so each error form is queued
     * independently.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<QuestSecondPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestSecondPageView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<QuestSecondPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestSecondPageView) {
            view.finishActivity()
        }
    }

    /**
     * Takes no arguments, like FinishActivityCommand; replay calls finishAffinity on the view that
     * attaches.
     */
    inner class FinishAffinityCommand : ViewCommand<QuestSecondPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestSecondPageView) {
            view.finishAffinity()
        }
    }
}
