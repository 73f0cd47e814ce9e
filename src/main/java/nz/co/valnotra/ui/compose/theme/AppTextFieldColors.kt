/*
 * Holds text field colours, with a white background by default.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class AppTextFieldColors(
    val backgroundColor: Color = colorWhite,
)
