/*
 * Adds two checkbox callbacks, each taking the clicked View, to the BaseView contract, with
 * AddToEndSingleStrategy as the default queueing strategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface PregnantPageView : BaseView {
    fun checkboxClick(checkbox : View)
    fun noConditionClick(checkbox: View)
}
