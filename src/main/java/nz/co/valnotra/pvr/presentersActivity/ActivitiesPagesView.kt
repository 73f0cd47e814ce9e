/*
 * Declares the activity pages view, adding page selection to the BaseView calls.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActivitiesPagesView : BaseView {
    /**
     * One-shot command, so a reattached view is not sent back to an old page.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSelectedPage(id:Int)
}
