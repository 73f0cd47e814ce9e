/*
 * A composable lambda that renders the fragment's SettingsScreen each time it is composed.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable

private class RootContent(private val fragment: ProfileSettingsFragment): @Composable () -> Unit {
    @Composable
    override fun invoke() = fragment.SettingsScreen()
}
