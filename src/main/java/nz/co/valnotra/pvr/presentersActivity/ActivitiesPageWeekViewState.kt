/*
 * Keeps the commands sent to an ActivitiesPageWeekView so they can be replayed to views that
 * attach later, and forwards each call to every view currently attached. Every override wraps its
 * arguments in a matching inner ViewCommand and records it through mViewCommands.beforeApply. It
 * then calls the same method on each attached view and finishes with afterApply. The inner command
 * classes hold the arguments and repeat the call in apply when stored state is replayed. The
 * strategy class given to each command decides whether it is kept, replaced or dropped after use.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView

class `ActivitiesPageWeekView$$State` : MvpViewState<ActivitiesPageWeekView>(), ActivitiesPageWeekView {
    override fun setWeekNum(weekNum: WeekNum) {
        val command =
            SetWeekNumCommand(
                weekNum
            )
        // Recording happens before the null or empty check, so a call made while no view is
        // attached is still kept and can reach the next view that attaches.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setWeekNum(weekNum)
        }
        // afterApply lets the command's strategy act once every attached view has received the
        // call.
        mViewCommands.afterApply(command)
    }

    override fun setTotalWeekNum(totalWeekNum: Int) {
        val command =
            SetTotalWeekNumCommand(
                totalWeekNum
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTotalWeekNum(totalWeekNum)
        }
        mViewCommands.afterApply(command)
    }

    override fun setWorkouts(items: List<ActivitiesPageWeekView.DayItem>) {
        val command =
            SetWorkoutsCommand(
                items
            )
        // Under AddToEndSingleStrategy a new SetWorkoutsCommand replaces the stored one, so a view
        // attaching later gets only the latest list of days, not each earlier list.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setWorkouts(items)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAddWorkout() {
        val command =
            ShowAddWorkoutCommand()
        // OneExecutionStateStrategy adds the command to the stored state here and removes it in
        // afterApply, so views attached now receive it exactly once.
        mViewCommands.beforeApply(command)
        // With no view attached, the early return skips afterApply, so the command stays stored
        // until a view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAddWorkout()
        }
        mViewCommands.afterApply(command)
    }

    override fun showSelectWeek(list: List<WeekNum>, currentWeek: Int) {
        val command =
            ShowSelectWeekCommand(
                list,
                currentWeek
            )
        // Same one-shot handling as showAddWorkout: the week list and currentWeek reach the
        // attached views once and are then dropped from the stored state.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSelectWeek(list, currentWeek)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command =
            ShowProgressCommand(
                visible
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The two showProgress overloads record different command classes, ShowProgressCommand and
     * ShowProgressModalCommand, although both carry the tag showProgress.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command =
            ShowProgressModalCommand(
                visible,
                isModal
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command =
            ShowErrorCommand(
                msgType
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        val command =
            ShowErrorTextCommand(
                text
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command =
            FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command =
            FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps the arguments it was built with, and apply passes them unchanged to
     * whichever view it is replayed on.
     */
    inner class SetWeekNumCommand constructor(val weekNum: WeekNum) :
        ViewCommand<ActivitiesPageWeekView>("setWeekNum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.setWeekNum(weekNum)
        }
    }

    /**
     * The value is stored in the property TotalWeekNum and handed back to setTotalWeekNum on
     * replay.
     */
    inner class SetTotalWeekNumCommand constructor(val TotalWeekNum: Int) :
        ViewCommand<ActivitiesPageWeekView>("setTotalWeekNum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.setTotalWeekNum(TotalWeekNum)
        }
    }

    /**
     * The list reference given to setWorkouts is the one replayed, so each view receives that same
     * list object.
     */
    inner class SetWorkoutsCommand constructor(val items: List<ActivitiesPageWeekView.DayItem>) :
        ViewCommand<ActivitiesPageWeekView>("setWorkouts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.setWorkouts(items)
        }
    }

    /**
     * Because this command uses OneExecutionStateStrategy, it is removed after being applied, and
     * a view attaching later does not get showAddWorkout again.
     */
    inner class ShowAddWorkoutCommand :
        ViewCommand<ActivitiesPageWeekView>("showAddWorkout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.showAddWorkout()
        }
    }

    inner class ShowSelectWeekCommand constructor(val list: List<WeekNum>, val currentWeek: Int) :
        ViewCommand<ActivitiesPageWeekView>("showSelectWeek", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.showSelectWeek(list, currentWeek)
        }
    }

    inner class ShowProgressCommand constructor(val visible: Boolean) :
        ViewCommand<ActivitiesPageWeekView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgressModalCommand constructor(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<ActivitiesPageWeekView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand constructor(val msgType: BaseView.ErrorMessage) :
        ViewCommand<ActivitiesPageWeekView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.showError(msgType)
        }
    }

    /**
     * ShowErrorTextCommand and ShowErrorCommand share the tag showError but are distinct classes,
     * one for each showError overload.
     */
    inner class ShowErrorTextCommand constructor(val text: String) :
        ViewCommand<ActivitiesPageWeekView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.showError(text)
        }
    }

    /**
     * finishActivity and finishAffinity use AddToEndSingleStrategy, so unlike showAddWorkout they
     * stay stored and are repeated for any view that attaches afterwards.
     */
    inner class FinishActivityCommand :
        ViewCommand<ActivitiesPageWeekView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand :
        ViewCommand<ActivitiesPageWeekView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageWeekView) {
            view.finishAffinity()
        }
    }
}
