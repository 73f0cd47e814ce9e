/*
 * Fills the settings top bar with a navigation button. Its click goes through BackAction to the
 * presenter's onBack.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton

private class SettingsTopBarContent(private val fragment: ProfileSettingsFragment): @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        ValnoTraTopBarNavButton(
            onClick = BackAction(fragment)
        )
    }
}
