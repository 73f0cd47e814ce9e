/*
 * Screen contract that adds nothing to BaseView and declares AddToEndSingleStrategy as its
 * view-state strategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GetsResultsSecondPageView : BaseView
