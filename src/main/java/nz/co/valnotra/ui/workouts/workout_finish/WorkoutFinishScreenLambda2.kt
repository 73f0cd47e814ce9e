/*
 * Stored composable lambda that renders WorkoutFinishScreen with fixed title and time text wrapped
 * by res().
 */
package nz.co.valnotra.ui.workouts.workout_finish

import androidx.compose.runtime.Composable

import nz.co.valnotra.utils.res

val workoutFinishScreenLambda2 = @Composable {
    WorkoutFinishScreen(
        WorkoutFinishStateUI("10 min Upper Body Body And Back Stretch".res(), "17:56".res()),
        object : WorkoutFinishScreenUiListener {
            // Both callbacks are empty, so close and selfie clicks do nothing in this rendering.
            override fun onCloseClick() {}

            override fun onTakeSelfieClick() {}
        }
    )
}
