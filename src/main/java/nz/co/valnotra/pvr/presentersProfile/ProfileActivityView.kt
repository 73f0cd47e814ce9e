package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.compose.components.ActivityDayRowState

/**
 * Every command except showAddWorkout keeps only its latest call per tag, so a view that attaches
 * later replays just the last state of each method; showAddWorkout runs only once.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfileActivityView : BaseView {
    fun setWeekOverallData(data: WeekOverallData)
    fun setWeekRange(string: String)
    fun setWeekDays(days: List<ActivityDayRowState>)
    fun showSelectWeekNum(weeks: List<WeekNum>, currentWeek: Int)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAddWorkout()
}
