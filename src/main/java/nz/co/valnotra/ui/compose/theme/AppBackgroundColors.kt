/*
 * Groups theme background colours: white for primary surfaces and colorPacifica for notification
 * bottom sheets.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

data class AppBackgroundColors(
    val primary: Color = colorWhite,
    val modalBottomSheetNotification: Color = colorPacifica
)
