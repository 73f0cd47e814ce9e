/*
 * Draws the Instagram check drawable as a decorative image in a 16 dp square.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.co.valnotra.R

@Composable
fun ProfileSettingsInstagramCheckIcon() {
    Image(
        painterResource(id = R.drawable.ic_instagram_check),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 1.dp)
            .size(16.dp)
    )
}
