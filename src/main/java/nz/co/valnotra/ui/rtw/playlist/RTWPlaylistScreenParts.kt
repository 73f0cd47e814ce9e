package nz.co.valnotra.ui.rtw.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.valnotra.ui.compose.components.ContentListFilters
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo

/**
 * The playlist's applied filters; removing one is reported to uiListener.
 */
@Composable
internal fun filterPanel(state: RTWPlaylistStateUI, uiListener: RTWPlaylistScreenUIListener) {
    // Removing a filter is only reported to uiListener. The chip stays until state.filters
    // changes.
    ContentListFilters(filters = state.filters, onRemoveFilter = uiListener::onRemoveFilter)
}

/**
 * One workout row of the playlist: a tap opens the workout, the bookmark toggles it.
 */
internal fun contentItem(
    uiListener: RTWPlaylistScreenUIListener,
): @Composable LazyItemScope.(RTWListItemInfo) -> Unit = { item ->
    RTWListItem(
        info = item,
        modifier = Modifier.animateItem().clickableWithoutRipple { uiListener.onWorkoutClick(item) },
        onBookmarkClick = { uiListener.onBookmarkWorkoutClick(item) },
    )
}
