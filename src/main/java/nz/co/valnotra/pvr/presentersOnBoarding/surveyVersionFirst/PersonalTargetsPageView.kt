/*
 * Contract for the personal targets page, whose view state queues every command with
 * AddToEndSingleStrategy, keeping the latest of each.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PersonalTargetsPageView : BaseView {

    fun checkBoxSwitch()
}
