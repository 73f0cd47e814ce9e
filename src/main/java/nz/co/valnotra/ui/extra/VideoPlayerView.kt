/*
 * Contract for the video screen; the view state queues its commands, including BaseView's, with
 * AddToEndSingleStrategy.
 */
package nz.co.valnotra.ui.extra

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface VideoPlayerView : BaseView {

    fun showVideo()
}
