/*
 * Adds setUserName to BaseView's calls; the annotation makes AddToEndSingleStrategy the queueing
 * rule for every method.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SurveyPageView : BaseView {
    fun setUserName(firstName: String, lastName: String)
}
