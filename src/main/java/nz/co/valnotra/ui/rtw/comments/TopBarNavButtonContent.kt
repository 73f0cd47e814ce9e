/*
 * Fills the top bar's navigation-button slot and routes its click to the listener's back action
 * through OnBackClickAction.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton

internal class TopBarNavButtonContent(
    private val uiListener: RTWCommentsScreenUIListener,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        ValnoTraTopBarNavButton(onClick = OnBackClickAction(uiListener))
    }
}
