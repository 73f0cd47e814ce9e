/*
 * Draws the same green download drawable as ProfileSettingsDownloadIcon, decorative and at its
 * intrinsic size.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nz.co.valnotra.R

@Composable
fun ProfileSettingsDownloadIconSecond() {
    Image(
        painter = painterResource(id = R.drawable.ic_download_green),
        contentDescription = null,
    )
}
