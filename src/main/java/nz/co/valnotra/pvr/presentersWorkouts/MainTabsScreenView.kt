/*
 * Declares the main tabs view; AddToEndSingleStrategy keeps only the latest queued call of each
 * kind for replay.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface MainTabsScreenView : BaseView {
    fun showWelcomeVideo(isVisible: Boolean)

}
