/*
 * Defines the single call the weekly activity presenter makes on its view; AddToEndSingleStrategy
 * keeps only the latest summary, so a reattached view gets it replayed.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WorkoutWeekOverall
import nz.co.valnotra.pvr.base.BaseView

@Suppress("unused", "FunctionName")
@StateStrategyType(AddToEndSingleStrategy::class)
interface ActivitiesPageWeeksView: BaseView {
    fun setWorkoutWeeksOverall(data: WorkoutWeekOverall): Unit
}
