/*
 * Declares the live-player screen's view contract, and the class-level AddToEndSingleStrategy
 * applies to both methods and to those inherited from BaseView.
 */
package nz.co.valnotra.pvr.presentersRTW

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.android.exoplayer2.Player

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface RTWVideoPlayerView : BaseView {

    fun setPlayer(player: Player?, isCast: Boolean)

    fun release()

}
