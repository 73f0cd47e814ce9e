/*
 * Adds nothing to BaseView, and its annotation makes AddToEndSingleStrategy the default for its
 * commands.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface QuestVerSecondPageView : BaseView
