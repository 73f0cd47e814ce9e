/*
 * Declares the weight goal page's view as BaseView plus checkBoxSwitch, with calls queued under
 * AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface WeightGoalTypePageView : BaseView {
    fun checkBoxSwitch()
}
