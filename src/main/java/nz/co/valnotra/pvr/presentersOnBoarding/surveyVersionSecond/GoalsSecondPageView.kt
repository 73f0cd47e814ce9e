/*
 * Declares the goals page view contract; it adds nothing to BaseView and sets
 * AddToEndSingleStrategy as its command strategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GoalsSecondPageView : BaseView
