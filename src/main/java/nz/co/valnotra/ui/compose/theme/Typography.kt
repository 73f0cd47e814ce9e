package nz.co.valnotra.ui.compose.theme

import androidx.compose.material.Typography

/**
 * Material text styles of the theme, all in the app's font family.
 */
val typography = Typography(defaultFontFamily = bostonFontFamily)
