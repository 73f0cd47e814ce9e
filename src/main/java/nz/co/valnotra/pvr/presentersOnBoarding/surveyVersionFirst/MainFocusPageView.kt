/*
 * Declares the page's view contract: the BaseView calls plus checkboxClick, all queued for replay
 * with AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface MainFocusPageView : BaseView {
    fun checkboxClick(checkbox: View)
}
