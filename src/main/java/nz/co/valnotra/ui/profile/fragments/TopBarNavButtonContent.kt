/*
 * Draws the top bar's navigation button inside a row; a tap goes through NavBackCallback to the
 * fragment presenter's onBack handler.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton

internal class TopBarNavButtonContent(private val fragment: ProfileJournalPostFragment) {

    @Composable
    fun RowScope.Content() {
        ValnoTraTopBarNavButton(onClick = NavBackCallback(fragment))
    }
}
