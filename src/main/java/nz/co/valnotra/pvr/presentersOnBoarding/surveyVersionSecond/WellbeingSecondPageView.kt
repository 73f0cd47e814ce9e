/*
 * Adds nothing to BaseView, and its annotation defaults its commands to AddToEndSingleStrategy, so
 * only the latest call of each is replayed.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface WellbeingSecondPageView : BaseView
