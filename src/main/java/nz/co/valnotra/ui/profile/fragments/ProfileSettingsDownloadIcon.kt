/*
 * Draws the green download drawable at its intrinsic size with no content description, so it is
 * treated as decorative.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nz.co.valnotra.R

@Composable
fun ProfileSettingsDownloadIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_download_green),
        contentDescription = null
    )
}
