/*
 * Declares what the cardio workout player screen can be told to do, with latest-value replay as
 * the default strategy and per-method exceptions for the beep and the two confirmations.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkoutPlayerCardioView : BaseView {

    /**
     * The values setMode accepts; the state class keeps only the latest one for replay.
     */
    enum class Mode {
        Start, StartCountDown, Playing, Pause, Finish
    }

    fun setMode(mode: Mode)

    fun setTitle(text: String)

    fun hideExit()

    fun setStartCountDown(text: String, percent: Float, isFinished: Boolean)

    fun setGlobalTimer(text: String)

    fun setGlobalProgressBar(percent: Float)

    @StateStrategyType(SkipStrategy::class)
    fun playBeep()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExitConfirm()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCompleteConfirm()
}
