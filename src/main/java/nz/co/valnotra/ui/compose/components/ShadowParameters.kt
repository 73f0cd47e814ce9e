/*
 * Holds the color, opacity, blur radius and x/y offsets of a drop shadow, with default values.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ShadowParameters(
    val color: Color,
    val alpha: Float = 0.2f,
    val blur: Dp = 20.dp,
    val offsetY: Dp = 0.dp,
    val offsetX: Dp = 0.dp,
)
