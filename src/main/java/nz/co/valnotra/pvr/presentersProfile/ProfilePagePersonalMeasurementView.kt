/*
 * Declares the commands the measurement presenter sends to its screen and the two save targets it
 * chooses between.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePagePersonalMeasurementView: BaseView {
    fun setInput(uiInput: Measurements)
    fun dismiss()

    /**
     * In the presenter, AddMeasure saves to history and AddMeasureToPhoto hands the values to the
     * camera interactor.
     */
    enum class Mode {AddMeasure, AddMeasureToPhoto}
}
