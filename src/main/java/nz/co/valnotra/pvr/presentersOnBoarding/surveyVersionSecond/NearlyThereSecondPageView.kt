/*
 * Declares the nearly-there page view contract, inheriting BaseView's methods and using
 * AddToEndSingleStrategy for its commands.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface NearlyThereSecondPageView : BaseView
