package nz.co.valnotra.ui.compose.theme

import androidx.compose.runtime.Composable

/**
 * Read-only accessors for the values provided by the ValnotraTheme composable; outside it they fall
 * back to the locals' defaults.
 */
object ValnotraTheme {
    val colors: Colors
        @Composable
        get() = LocalAppColors.current

    val oppositeColors: Colors
        @Composable
        get() = LocalAppOppositeColors.current

    val sizes: Size
        @Composable
        get() = LocalAppSizes.current
}
