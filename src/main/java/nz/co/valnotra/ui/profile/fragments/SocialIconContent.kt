/*
 * Draws a small 16 dp icon from a drawable resource id, tinted with the theme's silver tree
 * colour.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorSilverTree

@Composable
fun SocialItemIcon(socialIconId: Int) {
    Image(
        painter = painterResource(socialIconId),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 8.dp)
            .size(16.dp),
        colorFilter = ColorFilter.tint(colorSilverTree)
    )
}
