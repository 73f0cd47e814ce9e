/*
 * Draws the trash drawable like ProfileSettingsDeleteIcon: decorative, with a silver tree tint
 * ColorFilter that recolors every drawn pixel to that color.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.colorSilverTree

@Composable
fun ProfileSettingsDeleteIconSecond() {
    Image(
        painter = painterResource(id = R.drawable.ic_delete_trash),
        contentDescription = null,
        colorFilter = ColorFilter.tint(colorSilverTree),
    )
}
