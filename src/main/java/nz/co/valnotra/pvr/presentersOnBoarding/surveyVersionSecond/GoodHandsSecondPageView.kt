/*
 * Declares the good-hands page view contract: BaseView's methods only, with AddToEndSingleStrategy
 * as the command strategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GoodHandsSecondPageView : BaseView
