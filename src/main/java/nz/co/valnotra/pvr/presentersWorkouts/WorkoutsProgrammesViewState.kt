/*
 * Relays every view call: each call is wrapped in a command, recorded in the inherited command
 * queue, then forwarded to every attached view. Recording happens before the attachment check.
 * Calls made while no view is attached are therefore kept, and are applied through each command's
 * apply method when a view attaches. The strategy class given to each command decides what the
 * queue keeps. Under the add-to-end-single strategy, commands that share a tag replace one
 * another.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import java.util.Date

import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.pvr.base.BaseView

// Moxy resolves the view state class by this name
class `WorkoutsProgrammesView$$State`: MvpViewState<WorkoutsProgrammesView>(), WorkoutsProgrammesView {

    /**
     * Wraps the list as given, null included, so the exact value can be replayed; a newer call
     * replaces the older recorded one.
     */
    override fun setProgrammes(list: List<WorkoutProgramme>?) {
        val command = SetProgrammesCommand(list)

        // Must run before the attachment check so the list is remembered even when no view is
        // present.
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.setProgrammes(list)

        // Reached only when views received the call; for this strategy it leaves the command
        // queued for views that attach later.
        mViewCommands.afterApply(command)
    }

    override fun showAddMeasureDialog(date: Date?) {
        val command = ShowAddMeasureDialogCommand(date)

        mViewCommands.beforeApply(command)

        // Returning here skips the removal below, so a dialog requested while detached still opens
        // once on the next attach.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.showAddMeasureDialog(date)

        // Under the one-execution strategy this removes the command, so views attaching later do
        // not open the dialog again.
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)

        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.showProgress(visible)

        mViewCommands.afterApply(command)
    }

    /**
     * Shares the showProgress tag with the one-argument overload: calling showProgress(true) and
     * then showProgress(false, true) leaves only the second command recorded.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)

        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.showProgress(visible, isModal)

        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)

        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.showError(msgType)

        mViewCommands.afterApply(command)
    }

    /**
     * Recorded under the same showError tag as the message-type overload, so only the most recent
     * error of either kind is kept.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)

        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.showError(text)

        mViewCommands.afterApply(command)
    }



    /**
     * The command stays queued after being applied, so a view attaching after this call is also
     * told to finish.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()

        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.finishActivity()

        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()

        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews)
            view.finishAffinity()

        mViewCommands.afterApply(command)
    }



    /**
     * The tag string and the strategy class tell the queue which earlier commands this one
     * replaces.
     */
    inner class SetProgrammesCommand(@JvmField val list: List<WorkoutProgramme>?):
            ViewCommand<WorkoutsProgrammesView>("setProgrammes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.setProgrammes(list)
        }
    }

    /**
     * Holds the date exactly as passed; a null date reaches the view unchanged.
     */
    inner class ShowAddMeasureDialogCommand(@JvmField val date: Date?):
            ViewCommand<WorkoutsProgrammesView>("showAddMeasureDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.showAddMeasureDialog(date)
        }
    }

    inner class ShowProgressCommand(@JvmField val visible: Boolean):
            ViewCommand<WorkoutsProgrammesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.showProgress(visible)
        }
    }

    /**
     * Carries both flags, so a view that attaches later gets the modal setting as well as the
     * visibility.
     */
    inner class ShowProgress1Command(@JvmField val visible: Boolean, @JvmField val isModal: Boolean):
            ViewCommand<WorkoutsProgrammesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(@JvmField val msgType: BaseView.ErrorMessage):
            ViewCommand<WorkoutsProgrammesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(@JvmField val text: String):
            ViewCommand<WorkoutsProgrammesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.showError(text)
        }
    }

    /**
     * Has no arguments, so every instance is alike, and the single strategy keeps at most one of
     * them.
     */
    inner class FinishActivityCommand:
            ViewCommand<WorkoutsProgrammesView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand:
            ViewCommand<WorkoutsProgrammesView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsProgrammesView) {
            view.finishAffinity()
        }
    }
}
