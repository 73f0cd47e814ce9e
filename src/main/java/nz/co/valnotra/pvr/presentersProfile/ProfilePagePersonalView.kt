/*
 * Declares what the personal profile screen can be told: the latest value of each measurement
 * type, plus two prompts. Calls default to AddToEndSingleStrategy and are replayed to a reattached
 * view. showChangeGoal and showMeasure run once instead.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePagePersonalView : BaseView {

    fun setLastWeight(value: Measurement)

    fun setLastBust(value: Measurement)

    fun setLastWaist(value: Measurement)

    fun setLastHips(value: Measurement)

    fun setLastThigh(value: Measurement)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChangeGoal(type: MeasurementType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMeasure()

}
