/*
 * Adds checkBoxSwitch to BaseView's calls, with AddToEndSingleStrategy as the queueing rule for
 * every method.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface AgeGroupPageView : BaseView {
    fun checkBoxSwitch()
}
