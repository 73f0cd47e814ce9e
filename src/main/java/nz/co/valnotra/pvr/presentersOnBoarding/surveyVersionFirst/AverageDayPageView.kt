/*
 * Adds checkBoxSwitch to the BaseView calls for this view.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

/**
 * Sets the default queueing strategy for these commands.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AverageDayPageView : BaseView {
    fun checkBoxSwitch()
}
