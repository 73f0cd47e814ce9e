/*
 * Declares the commands the personal goal presenter sends to its screen, with all of them using
 * AddToEndSingleStrategy for queuing and replay.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePagePersonalGoalView: BaseView {
    fun setGoal(type: MeasurementType, measure: Measurement)
    fun dismiss()
}
