/*
 * Text colours. primary300 and primary500 default to primary at 30% and 50% alpha, so they follow
 * any overridden primary unless passed explicitly.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class AppTextColors(
    val primary: Color = colorBlack,
    val primary300: Color = primary.copy(alpha = .3f),
    val primary500: Color = primary.copy(alpha = .5f),
    val secondary: Color = colorPacifica
)
