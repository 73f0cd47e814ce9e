/*
 * A draw-behind function, usable wherever a lambda is expected, that fills the whole drawing area
 * with the theme white.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.ui.graphics.drawscope.DrawScope

import nz.co.valnotra.ui.compose.theme.colorWhite

object WorkoutsCategoryDrawBehind : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(color = colorWhite)
    }
}
