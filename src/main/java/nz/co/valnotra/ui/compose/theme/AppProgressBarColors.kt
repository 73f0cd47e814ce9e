/*
 * Groups progress bar colours. The track uses colorAlto at 30% alpha, while the shadow uses full
 * colorAlto.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class AppProgressBarColors
(
    val background: Color = colorAlto.copy(alpha = 0.3f),
    val barFill: Color = colorMinty,
    val barBorder: Color = colorWhite,
    val shadow: Color = colorAlto,
    val textColor: Color = colorWhite
)
