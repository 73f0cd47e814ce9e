/*
 * Declares the contract for the activities total page. It has one call that shows the week's
 * overall history together with its achievements, and AddToEndSingleStrategy applies to every
 * call.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.m.pojo.WorkoutWeekOverall
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActivitiesPageTotalView : BaseView {
    data class UiData(
        val historyOverall: WorkoutWeekOverall,
        val achievement: List<WorkoutAchievement>)

    fun showOverall(uiData: UiData)
}
