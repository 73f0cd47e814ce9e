/*
 * Shows the fragment's tittleTextState as the top bar title, drawn by a composable extension that
 * runs within a row scope.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle

internal class TopBarTitleContent(private val fragment: ProfileJournalPostFragment) {

    @Composable
    fun RowScope.Content() {
        ValnoTraTopBarTitle(
            text = fragment.tittleTextState
        )
    }
}
