/*
 * Declares the one checkbox callback an exercise-interest page adds to BaseView, and queues every
 * command with AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface InterestingExercisePageView : BaseView {
    fun checkboxClick(checkbox: View)
}
