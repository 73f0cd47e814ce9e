/*
 * Sits between the presenter and any attached ProfileActivityView. Each method wraps its arguments
 * in a command, passes it to mViewCommands, and then forwards the call to every attached view. The
 * queue in mViewCommands keeps these commands so that a view attaching later gets them again
 * through each command's apply method. beforeApply has to run before forwarding, so the command is
 * queued even when no view is attached. afterApply runs only after delivery, and that is what lets
 * the one-shot strategy drop showAddWorkout. The inherited BaseView methods for errors, progress
 * and finishing use the same pattern.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.compose.components.ActivityDayRowState

class `ProfileActivityView$$State` : MvpViewState<ProfileActivityView>(), ProfileActivityView {

    /**
     * If no view is attached, the method returns right after queuing, and afterApply is skipped.
     * The error text then waits in the queue and is shown when a view attaches.
     */
    override fun showError(text: String) {
        val command = ShowErrorTextCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same flow as the text overload, but the queued command holds the message type
     * instead of a string.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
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

    /**
     * Stores the modal flag in the command, so a replay restores both visibility and modality, not
     * just visibility.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressModalCommand(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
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


    // -- ProfileActivityView

    override fun setWeekOverallData(data: WeekOverallData) {
        // A later call queues the new data and the strategy drops the earlier command of this
        // kind, so a reattached view gets only the newest week summary.
        val command = SetWeekOverallDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setWeekOverallData(data)
        }
        mViewCommands.afterApply(command)
    }

    override fun setWeekRange(string: String) {
        val command = SetWeekRangeCommand(string)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setWeekRange(string)
        }
        mViewCommands.afterApply(command)
    }

    override fun setWeekDays(days: List<ActivityDayRowState>) {
        // The list reference itself is queued, so the rows replayed to a later view are whatever
        // that list holds at replay time.
        val command = SetWeekDaysCommand(days)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setWeekDays(days)
        }
        mViewCommands.afterApply(command)
    }

    override fun showSelectWeekNum(weeks: List<WeekNum>, currentWeek: Int) {
        val command = ShowSelectWeekNumCommand(weeks, currentWeek)
        mViewCommands.beforeApply(command)
        // For example, if no view is attached, the weeks and currentWeek stay queued, and the week
        // picker opens as soon as a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSelectWeekNum(weeks, currentWeek)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Dropped once a view has received it, so a view that reattaches does not open the add-workout
     * screen again.
     */
    override fun showAddWorkout() {
        val command = ShowAddWorkoutCommand()
        mViewCommands.beforeApply(command)
        // With no view attached, this return skips afterApply, so the command stays queued and the
        // add-workout screen opens on the next attach. Otherwise afterApply removes the command
        // once it has been delivered.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAddWorkout()
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Show an error message
     */
    inner class ShowErrorTextCommand(val text: String) : ViewCommand<ProfileActivityView>("showError", AddToEndSingleStrategy::class.java) {
        /**
         * apply is the path used to replay a queued command to a view that attaches after the call
         * was made.
         */
        override fun apply(view: ProfileActivityView) {
            view.showError(text)
        }
    }

    /**
     * Show an error message
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfileActivityView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.showError(msgType)
        }
    }

    /**
     * finish the activity
     */
    inner class FinishActivityCommand : ViewCommand<ProfileActivityView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.finishActivity()
        }
    }

    /**
     * finish the affinity
     */
    inner class FinishAffinityCommand : ViewCommand<ProfileActivityView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.finishAffinity()
        }
    }

    /**
     * show or hide progress indicator, optionally modal
     */
    inner class ShowProgressModalCommand(
            val visible: Boolean,
            val isModal: Boolean
    ) : ViewCommand<ProfileActivityView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * Replays both arguments, so a view that reattaches shows the same modal or non-modal
         * progress state.
         */
        override fun apply(view: ProfileActivityView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * show or hide progress indicator
     */
    inner class ShowProgressCommand(
            val visible: Boolean
    ) : ViewCommand<ProfileActivityView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.showProgress(visible)
        }
    }


    /**
     * Set the week's overall data
     */
    inner class SetWeekOverallDataCommand(val data: WeekOverallData) : ViewCommand<ProfileActivityView>("setWeekOverallData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.setWeekOverallData(data)
        }
    }

    /**
     * Set the week range string
     */
    inner class SetWeekRangeCommand(val string: String) : ViewCommand<ProfileActivityView>("setWeekRange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.setWeekRange(string)
        }
    }

    /**
     * Set the rows for the days of the week
     */
    inner class SetWeekDaysCommand(val days: List<ActivityDayRowState>) : ViewCommand<ProfileActivityView>("setWeekDays", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.setWeekDays(days)
        }
    }

    /**
     * Show the selection of a `WeekNum`
     */
    inner class ShowSelectWeekNumCommand(
            val weeks: List<WeekNum>,
            val currentWeek: Int
    ) : ViewCommand<ProfileActivityView>("showSelectWeekNum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileActivityView) {
            view.showSelectWeekNum(weeks, currentWeek)
        }
    }

    /**
     * Show adding a workout
     */
    inner class ShowAddWorkoutCommand : ViewCommand<ProfileActivityView>("showAddWorkout", OneExecutionStateStrategy::class.java) {
        /**
         * Replay calls this for a view that attaches while the command is still queued. That
         * happens only when the command was issued with no view attached.
         */
        override fun apply(view: ProfileActivityView) {
            view.showAddWorkout()
        }
    }


}
