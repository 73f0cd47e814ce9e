/*
 * Contract for the exercise page view; its commands use AddToEndSingleStrategy, so only the latest
 * command of each kind is replayed.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ExercisePageView : BaseView {
    fun checkBoxSwitch()
}
