/*
 * Records each call made on the add-workout view as a command object and forwards it to whatever
 * views are attached at that moment, so that a view attaching later can have the recorded commands
 * replayed onto it. Every interface method follows the same order: build its command, pass it to
 * mViewCommands through beforeApply, call the same method on each attached view, then report
 * afterApply. All commands use AddToEndSingleStrategy, so the queue keeps the newest command of
 * each command class rather than every call.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `ActivitiesPageWeekAddWorkoutView$$State` : MvpViewState<ActivitiesPageWeekAddWorkoutView>(),
    ActivitiesPageWeekAddWorkoutView {

    override fun setInput(uiInput: ActivitiesPageWeekAddWorkoutView.UiInput) {
        val command = SetInputCommand(uiInput)
        // The command is queued before delivery, so even with no view attached the input is kept
        // and reaches the next view that attaches.
        mViewCommands.beforeApply(command)
        // With no views, both delivery and afterApply are skipped, and the command just waits in
        // the queue.
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.setInput(uiInput)
            }
            // Runs only after every attached view has received the call.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the UiInput so that a replay gives a later view the same values the attached views
     * got; a newer setInput replaces this command in the queue.
     */
    inner class SetInputCommand(val uiInput: ActivitiesPageWeekAddWorkoutView.UiInput) :
        ViewCommand<ActivitiesPageWeekAddWorkoutView>("setInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.setInput(uiInput)
        }
    }

    override fun dismiss() {
        val command =
            DismissCommand()
        // Because dismiss is queued like any other command, a view that attaches after the call
        // can still receive dismiss on replay.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.dismiss()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class DismissCommand() :
        ViewCommand<ActivitiesPageWeekAddWorkoutView>("dismiss", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.dismiss()
        }
    }

    override fun showProgress(isProgress: Boolean) {
        val command = ShowProgressCommand(
            isProgress
        )
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showProgress(isProgress)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The constructor argument is stored as visible and passed back unchanged, so visible carries
     * the caller's isProgress flag.
     */
    inner class ShowProgressCommand(val visible: Boolean) :
        ViewCommand<ActivitiesPageWeekAddWorkoutView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(isProgress: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(
            isProgress,
            isModal
        )
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showProgress(isProgress, isModal)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is a separate class from ShowProgressCommand, so the one- and two-argument progress
     * calls do not replace each other in the queue, even though both use the tag "showProgress".
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<ActivitiesPageWeekAddWorkoutView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(
            msgType
        )
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showError(msgType)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<ActivitiesPageWeekAddWorkoutView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showError(text)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is a separate class from ShowErrorCommand, so a queued text error and a queued
     * ErrorMessage error can both be replayed, although they share the tag "showError".
     */
    inner class ShowError1Command(val text: String) :
        ViewCommand<ActivitiesPageWeekAddWorkoutView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.showError(text)
        }
    }

    override fun finishActivity() {
        val command =
            FinishActivityCommand()
        // As with dismiss, the command is queued first, so finishing still reaches a view that
        // attaches after the call.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.finishActivity()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class FinishActivityCommand() : ViewCommand<ActivitiesPageWeekAddWorkoutView>(
        "finishActivity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command =
            FinishAffinityCommand()
        // Same queue-then-deliver order as finishActivity, under its own command class and tag.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.finishAffinity()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class FinishAffinityCommand() : ViewCommand<ActivitiesPageWeekAddWorkoutView>(
        "finishAffinity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPageWeekAddWorkoutView) {
            view.finishAffinity()
        }
    }
}
