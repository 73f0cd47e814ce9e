/*
 * Fills the top bar's title slot by resolving state.title with the string helper and showing the
 * text upper-cased.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.utils.string

internal class TopBarTitleContent(
    private val state: RTWCommentsStateUI,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val title = state.title.string().uppercase()
        ValnoTraTopBarTitle(title)
    }
}
