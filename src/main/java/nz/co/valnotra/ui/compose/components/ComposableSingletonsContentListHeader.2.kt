package nz.co.valnotra.ui.compose.components

import androidx.compose.runtime.Composable
import nz.co.valnotra.utils.res

/**
 * Reuses the shared ComposableSingletonsContentListHeader1 instance, so callers get the same
 * lambda object each time instead of a new one per composition.
 */
val lambda1: @Composable () -> Unit = ComposableSingletonsContentListHeader1

val lambda2: @Composable () -> Unit = ComposableSingletonsContentListHeader2

/**
 * Header with playlist actions enabled; every callback is a no-op, so taps do nothing here.
 */
val lambda3: @Composable () -> Unit = {
    ContentListHeader(
        state = ContentListHeaderState(
            title = res("16 WORKOUTS"),
            hasPlaylistActions = true
        ),
        onDownloadPlaylistClick = {},
        onDeleteDownloadedPlaylistClick = {},
        onMenuIconClick = {},
        onRenameClick = {},
        onRemoveClick = {}
    )
}

/**
 * Same header as lambda3 plus the subtitle "Input", to show the layout when a subtitle is present.
 */
val lambda4: @Composable () -> Unit = {
    ContentListHeader(
        state = ContentListHeaderState(
            title = res("16 WORKOUTS"),
            subtitle = "Input",
            hasPlaylistActions = true
        ),
        onDownloadPlaylistClick = {},
        onDeleteDownloadedPlaylistClick = {},
        onMenuIconClick = {},
        onRenameClick = {},
        onRemoveClick = {}
    )
}
