/*
 * View contract for the relax page: the BaseView commands plus checkBoxSwitch, all queued
 * add-to-end-single.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RelaxPageView : BaseView {
    fun checkBoxSwitch()
}
