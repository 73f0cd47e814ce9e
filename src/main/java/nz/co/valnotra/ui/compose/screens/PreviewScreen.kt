/*
 * Wraps caller content in the app theme, laid out as a full-size column with children spaced 24.dp
 * apart and aligned to the start edge.
 */
package nz.co.valnotra.ui.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

@Composable
fun PreviewScreen(
    horizontalPadding: Dp = 24.dp,
    darkTheme: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {

    ValnotraTheme(darkTheme) {
        // Padding comes before fillMaxSize, so the inset sits outside the filled area. The single
        // value pads all four edges, so the 24.dp default also insets the top and bottom.
        Column(
            Modifier
                .padding(horizontalPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}
