/*
 * Declares what a screen showing one week of activities must do: set the week number, set the
 * total number of weeks and show a per-day list of workouts. The setters use the interface-wide
 * AddToEndSingleStrategy, while showAddWorkout and showSelectWeek use one-shot strategies.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.pvr.base.BaseView
import java.util.Date

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActivitiesPageWeekView : BaseView {

    /**
     * Each day of the week is either Empty, with no workouts, or Entry, carrying the workout
     * history entries for that date.
     */
    sealed class DayItem(val date: Date) {
        class Empty(date: Date) : DayItem(date)

        class Entry(date: Date, val workouts: List<WorkoutHistoryEntry>) : DayItem(date)
    }

    fun setWeekNum(weekNum: WeekNum)

    fun setTotalWeekNum(totalWeekNum: Int)

    fun setWorkouts(items: List<DayItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddWorkout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectWeek(list: List<WeekNum>, currentWeek: Int)

}
