/*
 * Builds the app theme. It picks the Material light or dark palette from darkTheme, then installs
 * the app's own color set, the opposite set and a shared Size as composition locals around the
 * content. MaterialTheme wraps the locals, and a Surface painted with the Material background
 * wraps the content, so the content sees both. The dark app palette sets only isLight and leaves
 * every other Colors value at its default.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Both Material palettes share the primary, secondary and error colors. They swap black and white
 * for background, surface and the on-colors, and they use different onError colors.
 */
private val MaterialLightColorPalette = lightColors(
    primary = colorMinty,
    primaryVariant = colorTulipTree,
    secondary = colorPacifica,
    secondaryVariant = colorGreenSmoke,
    background = colorWhite,
    surface = colorWhite,
    error = colorTiaMaria,
    onPrimary = colorBlack,
    onSecondary = colorBlack,
    onBackground = colorBlack,
    onSurface = colorBlack,
    onError = colorPeachCream
)

private val MaterialDarkColorPalette = darkColors(
    primary = colorMinty,
    primaryVariant = colorTulipTree,
    secondary = colorPacifica,
    secondaryVariant = colorGreenSmoke,
    background = colorBlack,
    surface = colorBlack,
    error = colorTiaMaria,
    onPrimary = colorWhite,
    onSecondary = colorWhite,
    onBackground = colorWhite,
    onSurface = colorWhite,
    onError = colorCoral
)

/**
 * The disabled button states drop content alpha to 0.3. Each disabled background stays the same as
 * its enabled background.
 */
private val AppLightColorPalette = Colors(
    primaryButtonColors = AppButtonColors(
        backgroundColor = colorBlack,
        disabledBackgroundColor = colorBlack,
        contentColor = colorWhite,
        disabledContentColor = colorWhite.copy(alpha = 0.3f),
        loadingColor = colorMinty
    ),
    secondaryButtonColors = AppButtonColors(
        backgroundColor = colorMinty.copy(alpha = 0.2f),
        disabledBackgroundColor = colorMinty.copy(alpha = 0.2f),
        contentColor = colorSilverTree,
        disabledContentColor = colorSilverTree.copy(alpha = 0.3f),
        loadingColor = colorSilverTree
    ),
    textButtonColors = AppButtonColors(
        backgroundColor = colorTransparent,
        disabledBackgroundColor = colorTransparent,
        contentColor = colorSilverTree,
        disabledContentColor = colorSilverTree.copy(alpha = 0.3f),
        loadingColor = colorSilverTree
    ),
    isLight = true
)

private val AppDarkColorPalette = Colors(
    isLight = false
)

/**
 * Because these are static locals, providing a new value recomposes the whole subtree. A read
 * outside ValnotraTheme gets a default Colors().
 */
val LocalAppColors = staticCompositionLocalOf {
    Colors()
}

val LocalAppOppositeColors = staticCompositionLocalOf {
    Colors()
}

/**
 * Outside the theme, a read gets a fresh Size whose header height is 0.dp.
 */
val LocalAppSizes = staticCompositionLocalOf { Size() }

@Composable
fun ValnotraTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    val materialColors =
        if (darkTheme) MaterialDarkColorPalette else MaterialLightColorPalette
    // This is remembered without a key, so the palette picked on the first composition stays even
    // if darkTheme later changes, unlike materialColors.
    val appColors = remember {
        if (darkTheme) AppDarkColorPalette else AppLightColorPalette
    }
    val oppositeColors = remember {
        if (darkTheme) AppLightColorPalette else AppDarkColorPalette
    }
    // There is one Size per theme call site, so a height set through updateHeaderHeight is seen by
    // every reader of LocalAppSizes below it.
    val size = remember { Size() }

    MaterialTheme(
        colors = materialColors,
        typography = typography,
        shapes = Shapes
    ) {
        CompositionLocalProvider(
            LocalAppColors provides appColors,
            LocalAppOppositeColors provides oppositeColors,
            LocalAppSizes provides size,
        ) {
            Surface(
                color = MaterialTheme.colors.background
            ) {
                content()
            }
        }
    }
}
