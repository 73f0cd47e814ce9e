/*
 * Draws the Material Close glyph at 16 dp in the half-grey theme colour, with a null content
 * description, so accessibility services treat it as decorative.
 */
package nz.co.valnotra.ui.activities.fragments

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorGreyHalf

internal val closeIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close, contentDescription = null,
        modifier = Modifier.size(16.dp), tint = colorGreyHalf,
    )
}
