/*
 * Stores one composable lambda that renders ProfileOptionRow with the settings drawable, the label
 * "Settings" and an empty callback.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.runtime.Composable
import nz.co.valnotra.R

internal object `ComposableSingletons$ProfileOptionRowKt` {

    val `lambda-1`: @Composable () -> Unit = {
        ProfileOptionRow(
            R.drawable.ic_profile_settings,
            "Settings",
            { }
        )
    }

}
