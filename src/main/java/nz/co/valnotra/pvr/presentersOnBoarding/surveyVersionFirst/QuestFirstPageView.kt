/*
 * Adds no methods to BaseView; the annotation names AddToEndSingleStrategy as the default queueing
 * strategy for this view.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface QuestFirstPageView : BaseView {

}
