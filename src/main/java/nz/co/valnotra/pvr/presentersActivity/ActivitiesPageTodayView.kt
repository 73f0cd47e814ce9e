/*
 * Defines what the today-activities screen can be told to show, on top of the food-chart view,
 * with each call replayed to re-attached views.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseViewFoodChart

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActivitiesPageTodayView : BaseViewFoodChart {
    fun setKcal(cnt: Int?)
    fun setSteps(cnt: Int?)
    fun setWater(litres: Float, max: Int)
    fun setPoints(cnt: Int, max: Int)
}
