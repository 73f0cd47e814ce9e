/*
 * Adds checkBoxSwitch to the BaseView calls for this view.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

/**
 * Sets the default queueing strategy for every command declared here.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AverageSleepPageView : BaseView {
    fun checkBoxSwitch()
}
