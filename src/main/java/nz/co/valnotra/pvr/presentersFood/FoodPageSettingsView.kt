/*
 * Declares the calls a presenter makes on this view; by default the latest call of each kind is
 * kept and replayed when a view attaches.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface FoodPageSettingsView : BaseView {
    fun setLevels(list: List<FoodLevel>, selected: FoodLevel)
    fun setMeasurement(measureSystem: MeasureSystem)
    fun showSelectLevel(list: List<FoodLevel>, selected: FoodLevel)
    /**
     * Delivered to a view once and then dropped, never replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class) fun requestApprove()
}
