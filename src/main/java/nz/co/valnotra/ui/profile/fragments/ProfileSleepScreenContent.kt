/*
 * Lets the fragment's ProfileSleepScreen composable be passed around as a plain composable
 * function value.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable

internal class ProfileSleepScreenContent(private val fragment: ProfileSleepFragment) :
    @Composable() (() -> Unit) {

    @Composable
    override fun invoke() {
        fragment.ProfileSleepScreen()
    }

}
