/*
 * Holds the screen state; by default the title is empty and the duration shows 00:00.
 */
package nz.co.valnotra.ui.workouts.workout_finish

import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

data class WorkoutFinishStateUI(
    val workoutTitle: TextResource = "".res(),
    val workoutDuration: TextResource = "00:00".res()
)
