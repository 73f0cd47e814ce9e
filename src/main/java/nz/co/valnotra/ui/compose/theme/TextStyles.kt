/*
 * Holds one fixed set of Compose TextStyle values for the app's typography and a single default
 * instance of it. Every entry sets bostonFontFamily, a FontWeight and a font size in sp. Some
 * entries also set a line height, letter spacing or italic style. TextStyles is a data class and
 * every property has a default, so callers can read the shared textStyles directly. They can also
 * build a variant with copy(), which replaces named entries and keeps all the others.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Each property pairs a weight with a size, and fields are immutable TextStyle values. In
 * heavy36Italic, letterSpacing is in em, so it scales with the style's own font size: (-0.5 /
 * 36).em is about -0.0139em, which is -0.5sp at 36sp. If fontSize is later overridden, for example
 * to 72sp, it becomes -1sp. The sp spacing on header1 (3sp) and header1Dense (2sp) stays fixed
 * whatever the size. The heavy italic styles set lineHeight below fontSize (28 for 36, 29 for 30,
 * 19 for 20), so their lines sit closer than the glyph size. Entries without lineHeight leave it
 * unspecified, so it comes from whatever style they are merged with or from the font.
 */
data class TextStyles(
    val header1: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        letterSpacing = 3.sp,
    ),

    val header24: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
    ),

    val header1Dense: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        letterSpacing = 2.sp,
    ),

    val heavy36Italic: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        fontSize = 36.sp,
        lineHeight = 28.sp,
        letterSpacing = (-0.5 / 36).em,
    ),

    val heavy30Italic: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        fontSize = 30.sp,
        lineHeight = 29.sp,
    ),

    val heavy20Italic: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        fontSize = 20.sp,
        lineHeight = 19.sp,
    ),

    val light64: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 64.sp,
    ),

    val light36: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.W900,
        fontSize = 50.sp,
    ),

    val light37: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 36.sp,
    ),

    val regular10: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 13.sp,
    ),
    val regular12: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp
    ),
    val regular14: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 18.sp
    ),
    val regular15: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 22.sp
    ),
    val regular16: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 22.sp
    ),
    val regular18: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 22.sp
    ),
    val regular20: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 22.sp
    ),
    val regular24: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        lineHeight = 24.sp
    ),
    val regular28: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 28.sp,
        lineHeight = 28.sp
    ),
    val regular32: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 32.sp,
    ),
    val regular36: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 36.sp
    ),

    val medium12: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    ),

    val medium14: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 18.sp,
    ),

    val medium16: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    ),

    val medium20: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
    ),

    val medium24: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
    ),

    val semibold12: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
    ),

    val semibold14: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
    ),

    val semibold16: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
    ),
    val semibold18: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
    ),

    val semibold24: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp
    ),

    val bold8: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 8.sp
    ),

    val bold10: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp
    ),

    val bold12: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp
    ),

    val bold13: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
    ),

    val bold14: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
    ),

    val bold16: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
    ),

    val bold20: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
    ),

    val black12: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 12.sp,
    ),

    val black8: TextStyle = TextStyle(
        fontFamily = bostonFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 8.sp,
    ),
)

/**
 * A top-level instance built with every default, created once when this file's top-level
 * declarations are first loaded and read directly rather than supplied through composition.
 * Because the class has only val properties holding immutable TextStyle values, code that reads it
 * cannot change it. A screen that needs different styles has to build its own TextStyles, for
 * example textStyles.copy(bold12 = ...), and pass that instance where it is needed.
 */
val textStyles = TextStyles()
