/*
 * Fills the whole drawing area with the theme's black, as a callback that takes a DrawScope.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.ui.graphics.drawscope.DrawScope
import nz.co.valnotra.ui.compose.theme.colorBlack

internal object CollapsingContentBackdrop : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.run {
        drawRect(colorBlack)
    }
}
