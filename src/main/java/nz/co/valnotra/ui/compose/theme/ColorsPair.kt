/*
 * Pairs a background colour with the foreground colour drawn on it.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class ColorsPair(val background: Color, val foreground: Color)
