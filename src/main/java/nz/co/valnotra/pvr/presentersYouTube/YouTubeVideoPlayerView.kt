/*
 * Declares the player screen's view contract, adding nothing to BaseView; its calls default to
 * AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface YouTubeVideoPlayerView : BaseView
