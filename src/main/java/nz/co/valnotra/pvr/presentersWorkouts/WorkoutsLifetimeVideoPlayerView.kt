/*
 * Moxy view contract for a screen that is handed an ExoPlayer Player or told to release it,
 * queuing one command of each kind.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.android.exoplayer2.Player
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkoutsLifetimeVideoPlayerView: BaseView {
    fun setPlayer(player: Player?)
    fun release()
}
