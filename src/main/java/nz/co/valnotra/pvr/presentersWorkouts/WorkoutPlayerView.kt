/*
 * Declares the calls a presenter makes on the workout player screen, together with the enums,
 * sound types and timing constants those calls use. The interface-level annotation gives every
 * method declared here add-to-end-single handling in its view state. The exceptions are the three
 * methods marked one-execution, which are delivered once and then dropped.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutWorkout.CircuitExercise
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkoutPlayerView : BaseView {

    /**
     * Each constant is a single shared instance. Assigning exercise on one constant changes it for
     * every holder of that constant until it is reassigned, and it starts as null.
     */
    enum class Mode(var exercise: CircuitExercise? = null) {
        Start,
        StartCountDown,
        PlayingTimer,
        PlayingUserRepeats,
        Pause,
        PauseRest,
        Rest,
        ExerciseInfo,
        Finish
    }

    enum class NavigateButtonMode {
        None, NextBack, NextOnly, DoneBack, DoneOnly;
        /**
         * True for every mode except None.
         */
        fun isNextVisible() = listOf(NextBack, NextOnly, DoneBack, DoneOnly).contains(this)
        /**
         * True only for NextBack and DoneBack.
         */
        fun isBackVisible() = this == NextBack || this == DoneBack
    }

    /**
     * Subclasses are classes, not objects, so each call builds a new instance. When no arguments
     * are given, textPlayAfter is null and isPlaySound is true.
     */
    sealed class Sound(val textPlayAfter: String?, val isPlaySound: Boolean) {
        class WorkoutStart(textPlayAfter: String? = null, isPlaySound: Boolean = true)
            : Sound(textPlayAfter, isPlaySound)
        class ExerciseStart(textPlayAfter: String? = null, isPlaySound: Boolean = true)
            : Sound(textPlayAfter, isPlaySound)
        class ExerciseEnd(textPlayAfter: String? = null, isPlaySound: Boolean = true)
            : Sound(textPlayAfter, isPlaySound)
        class WorkoutEnd(textPlayAfter: String? = null, isPlaySound: Boolean = true)
            : Sound(textPlayAfter, isPlaySound)
    }

    fun setMode(mode: Mode)
    fun setCircuitTitle(
            item: CircuitExercise)

    fun setExerciseTitle(
            text: String,
            isHide: Boolean)

    enum class VideoState {
        Open, Playing, Close
    }

    fun setVideos(
            workoutExercise: List<CircuitExercise>)

    fun setPlayingVideo(
            userCanSelectExercise: List<CircuitExercise>,
            previewExercise: List<CircuitExercise>,
            playingExercise: CircuitExercise?,
            videoState: VideoState)

    fun setStartCountDown(
            text: String,
            value: Int,
            maxValue: Int,
            isAutoStart: Boolean)

    fun setGlobalTimer(
            text: String)

    fun setGlobalProgressBar(
            percent: Float)

    fun setExerciseProgressBar(
            percent: Float,
            animate: Boolean)

    fun setNavigateButton(
            mode: NavigateButtonMode)

    fun setExerciseTimer(
            text: String,
            isReset: Boolean,
            returnDelayMs: Long)

    fun setRestTimer(
            text: String,
            value: Int,
            maxValue: Int,
            isAutoStart: Boolean)

    /**
     * Overrides the interface-level strategy, so a sound plays once and is never replayed to a
     * view that attaches afterwards.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playSound(sound: Sound)

    fun hideExit()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExitConfirm()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExerciseInfo(exercise: WorkoutExercise)

    fun setFinishCalories(count: Int?)

    /**
     * These are plain Long vals rather than const, and the names give each one in milliseconds.
     */
    companion object {
        val EXERCISE_SWITCH_ANIMATION_MS = 800L
        val EXERCISE_START_LENGTH_MS = 1500L
        val EXERCISE_END_LENGTH_MS = 1200L
        val WORKOUT_END_LENGTH_MS = 900L
    }
}
