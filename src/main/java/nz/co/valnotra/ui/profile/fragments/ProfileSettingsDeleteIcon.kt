/*
 * Draws the trash drawable with no content description. A tint ColorFilter in the theme's silver
 * tree color replaces the drawable's own colors while keeping its shape.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.colorSilverTree

@Composable
fun ProfileSettingsDeleteIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_delete_trash),
        contentDescription = null,
        colorFilter = ColorFilter.tint(colorSilverTree),
    )
}
