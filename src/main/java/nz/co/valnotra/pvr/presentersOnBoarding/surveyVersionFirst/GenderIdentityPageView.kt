/*
 * Defines the gender identity page's view contract, which is BaseView's calls plus checkBoxSwitch,
 * with AddToEndSingleStrategy as the default queueing.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GenderIdentityPageView : BaseView {
    fun checkBoxSwitch()
}
