/*
 * Stores a composable lambda that draws the thin close drawable tinted white.
 */
package nz.co.valnotra.ui.workouts.workout_finish

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.colorWhite

val workoutFinishScreenLambda1 = @Composable {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(R.drawable.ic_close_thin),
        tint = colorWhite,
        contentDescription = null
    )
}
