/*
 * Holds two colors together as a pair, named shadow1 and shadow2.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class ShadowsPair(
    val shadow1: Color,
    val shadow2: Color
)
