/*
 * Defines the music player view contract, where the presenter pushes one State at a time through
 * setState.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.m.pojo.FileSound
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkoutMusicPlayerView : BaseView {
    fun setState(value: State)

    /**
     * Every state carries display text; Play and Pause also carry the FileSound, but WaitForMusic
     * does not.
     */
    sealed class State(val text: String) {
        class WaitForMusic(text: String) : State(text)
        class Play(val sound: FileSound, text: String) : State(text)
        class Pause(val sound: FileSound, text: String) : State(text)
    }
}
