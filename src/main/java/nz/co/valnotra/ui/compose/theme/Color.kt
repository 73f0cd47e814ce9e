package nz.co.valnotra.ui.compose.theme

import androidx.compose.ui.graphics.Color

// extends normal primary colours with variations

val colorTransparent = Color(0xffffff)
/**
 * Colours are 0xAARRGGBB; the leading FF makes each one fully opaque.
 */
val colorBlack = Color(0xFF181821)
val colorWhite = Color(0xFFFFFFFF)
val colorWhitBone = Color(0xFFF9F9F9)
val colorGrey = Color(0xFFA7B5BA)
val colorGreyHalf = Color(0xFFD3DADC)
val colorGreyQuarter = Color(0xFFF4F6F6)
val colorDuckEggBlue = Color(0xFFDBE1E3)
val colorAlto = Color(0xFFD8D8D8)

val colorValnotraMint = Color(0xFF82D8A7)
val colorLightOrange = Color(0xFFFF9D79)
val colorBloodRed = Color(0xFFFF6B5E)

// secondary
val colorLightTeal = Color(0xFF73C8B6)

/**
 * colorBlueGrey and oxfordBlue hold the same value, so changing one does not change the other.
 */
val colorBlueGrey = Color(0xFF3B4554)
val oxfordBlue = Color(0xFF3B4554)

/**
 * colorMinty repeats colorValnotraMint, which gradientGreenStart and gradientTurquoiseEnd also use.
 */
val colorMinty = Color(0xFF82D8A7)
val colorSilverTree = Color(0xFF61C78D)
val colorVistaBlue = Color(0xFF7DCFB0)
val colorPuertoRico = Color(0xFF32BAB0)

val colorMossGreen = Color(0xFFA5D19D)

val colorBrown = Color(0xFFBF9425)
val colorTulipTree = Color(0xFFEAC539)
val colorYellow = Color(0xFFFFF5A5)
val colorGreenSmoke = Color(0xFFB5B97E)
val colorPacifica = Color(0xFF6D7B1F)
val colorPeachCream = Color(0xFFFFEAE0)
val colorTiaMaria = Color(0xFFC1430C)
val colorCoral = Color(0xFFFF8459)
val colorHitPink = Color(0xFFFFA889)
val colorCharcoal = Color(0xFF3F3F3F)
val colorSilverChalice = Color(0xFFACACAC)
val colorSilverChaliceAlt = Color(0xFFA4A4A4)
val colorMercury = Color(0xFFE4E4E4)

// MARK: - Gradient Definitions

// --- Sage Antique ---
val colorXSage      = Color(0xFF52734C) // deep sage
/**
 * Each gradient is paired as Start and End; swapping them reverses the gradient's direction.
 */
val gradientSageStart = Color(0xFF62816C) // medium sage
val gradientSageEnd   = Color(0xFF93AD8C) // light sage

// --- Illustrator Green ---
val colorXGreenDark      = Color(0xFF26954A) // rich green
val colorXGreenBright    = Color(0xFF83B445)
val gradientGreenStart   = Color(0xFF82D8A7) // mint green
val gradientGreenEnd     = Color(0xFFB9D683) // softer green

// --- Illustrator Teal / Turquoise ---
val colorXTurquoiseDark    = Color(0xFF165151) // dark turquoise
val colorXTurquoiseBright  = Color(0xFF41B46D)
val gradientTurquoiseStart = Color(0xFF6DAEAB)
/**
 * This End value is the same mint as gradientGreenStart, so the teal and green gradients share a
 * colour where they meet.
 */
val gradientTurquoiseEnd   = Color(0xFF82D8A7)

// --- Illustrator Ocean Blue ---
val colorXOceanDark    = Color(0xFF031C1C) // deep ocean
val colorXOceanBright  = Color(0xFF2A706C)
val gradientOceanStart = Color(0xFF448280)
/**
 * This End value equals gradientTurquoiseStart, so the ocean gradient runs into the turquoise one.
 */
val gradientOceanEnd   = Color(0xFF6DAEAB)

// --- Illustrator Peach / Orange ---
val gradientPeachStart = Color(0xFFFFA889)
val gradientPeachEnd   = Color(0xFFFFD5A5) // soft peach

// --- Illustrator Red ---
val colorXRedDark     = Color(0xFFD61211) // dark red
val colorXRedBright   = Color(0xFFFF5C37)
val gradientRedStart   = Color(0xFFFF6A5D)
val gradientRedEnd     = Color(0xFFFF9B77) // red-peach blend
