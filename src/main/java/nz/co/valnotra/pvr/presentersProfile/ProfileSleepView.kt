package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView

/**
 * Each command but the add dialog replaces any earlier one of the same kind, so a re-attached view
 * replays only the latest state of each.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileSleepView : BaseView {
    fun setSleepTime(sleepTime : SleepTimeWeek)
    fun showSelectWeekNum(list: List<WeekNum>, currentWeek: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddSleepDialog()
}
