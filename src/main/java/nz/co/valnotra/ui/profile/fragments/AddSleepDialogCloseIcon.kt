/*
 * Draws a 16 dp Material close glyph tinted with the theme's half grey; the null content
 * description makes accessibility services treat it as decorative.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.valnotra.ui.compose.theme.colorGreyHalf

@Composable
fun AddSleepDialogCloseIcon() {
    Icon(
        Icons.Default.Close,
        null,
        modifier = Modifier
            .size(16.dp),
        tint = colorGreyHalf
    )
}
