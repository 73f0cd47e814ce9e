/*
 * Ends the start countdown: logs at debug level, clears startWorkout, pushes a blank countdown
 * state, then starts the workout.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import kotlinx.coroutines.delay
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

suspend fun WorkoutPlayerPresenter.onClickStartWorkoutFinish() {
    // 3 is the debug log level
    if (Log.isLoggable(Log.DEBUG)) {
        Log.d(loggerTag, "startWorkout.onFinish()")
    }
    startWorkout = null
    viewState.setStartCountDown(
        "",
        100,
        100,
        true
    )
    // Gives the view half a second first.
    delay(500)
    startWorkout()
}
