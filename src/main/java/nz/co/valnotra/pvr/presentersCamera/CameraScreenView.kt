/*
 * View contract for the camera screen; every BaseView command it inherits is queued with
 * AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CameraScreenView : BaseView {
}
