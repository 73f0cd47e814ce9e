/*
 * Bundles button colour roles. Disabled buttons keep the black background; only their white
 * content fades to 30% alpha.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class AppButtonColors(
    val backgroundColor: Color = colorBlack,
    val disabledBackgroundColor: Color = colorBlack,
    val contentColor: Color = colorWhite,
    val disabledContentColor: Color = colorWhite.copy(alpha = .3f),
    val loadingColor: Color = colorTulipTree
)
