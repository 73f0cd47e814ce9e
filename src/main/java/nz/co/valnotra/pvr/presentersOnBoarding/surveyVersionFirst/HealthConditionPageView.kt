/*
 * Declares the two checkbox callbacks a health-condition page adds to BaseView, and queues every
 * command with AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface HealthConditionPageView : BaseView {
    fun checkboxClick(checkbox: View)
    fun checkboxNoConditionClick(checkbox: View)
}
