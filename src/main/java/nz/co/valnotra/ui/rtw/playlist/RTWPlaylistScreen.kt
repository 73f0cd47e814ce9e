/*
 * Renders the playlist screen from an RTWPlaylistStateUI and sends every user action to an
 * RTWPlaylistScreenUIListener, keeping no state of its own. The Scaffold's top bar stacks a back
 * button with the upper-cased playlist name, the search and filter header, and a filter panel that
 * fades in only while filters exist. The body is a ContentList of the state's content, offset by
 * the padding the Scaffold measures for that top bar.
 */
package nz.co.valnotra.ui.rtw.playlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nz.co.valnotra.ui.compose.components.ContentList
import nz.co.valnotra.ui.compose.components.ContentListHeader
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.rtw.list.ItemContentType
import nz.co.valnotra.ui.rtw.list.ItemKey
import nz.co.valnotra.utils.string

/**
 * Stateless: each recomposition draws only what the state holds, so screen changes must come from
 * new state objects.
 */
@Composable
internal fun RTWPlaylistScreen(
    state: RTWPlaylistStateUI,
    uiListener: RTWPlaylistScreenUIListener
) {
    Scaffold(
        topBar = {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title shows the text from string() on playlistName, upper-cased before
                // display.
                ValnoTraTopBar(
                    startContent = {
                        ValnoTraTopBarNavButton {
                            uiListener.onBackClick()
                        }
                    },
                    centerContent = {
                        ValnoTraTopBarTitle(
                            text = state.playlistName.string().uppercase()
                        )
                    }
                )
                // Method references pass the header's search and filter events straight to the
                // listener with no wrapping.
                ContentListHeader(
                    state = state.header,
                    onFiltersClick = uiListener::onFiltersClick,
                    onStartSearch = uiListener::onStartSearchClick,
                    onQueryChanged = uiListener::onQueryChanged,
                    onClearQueryClick = uiListener::onClearQueryClick,
                    onSearchClick = uiListener::onSearchClick
                )
                // With an empty filters list the panel fades out and the top bar shrinks, and the
                // Scaffold padding given to the list follows that height.
                AnimatedVisibility(
                    visible = state.filters.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    filterPanel(
                        state = state,
                        uiListener = uiListener
                    )
                }
            }
        }) { padding ->
        ContentList(
            modifier = Modifier.padding(padding).padding(top = 6.dp),
            state = state.content,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            itemContent = contentItem(uiListener),
            itemKey = ItemKey,
            itemContentType = ItemContentType,
        )
    }
}

/**
 * The preview wraps an empty body in the theme, so it renders no screen content.
 */
@Composable
@Preview
private fun Preview() {
    ValnotraTheme {

    }
}
