/*
 * Builds one font family from the bundled Boston font resources. Each entry links a weight, and
 * for some entries an italic style, to a resource.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import nz.co.valnotra.R

/**
 * Bold italic text uses the heavy italic file, since that file is registered as Bold with the
 * italic style.
 */
val bostonFontFamily = FontFamily(
    Font(R.font.latinotype_boston_extralight, FontWeight.ExtraLight),
    Font(R.font.latinotype_boston_light, FontWeight.Light),
    Font(R.font.latinotype_boston_regular, FontWeight.Normal),
    Font(R.font.latinotype_boston_regular_it, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.latinotype_boston_heavy_it, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.latinotype_boston_semibold, FontWeight.SemiBold),
    Font(R.font.latinotype_boston_bold, FontWeight.Bold),
    Font(R.font.latinotype_boston_heavy, FontWeight.ExtraBold),
    Font(R.font.latinotype_boston_black, FontWeight.Black)
)
