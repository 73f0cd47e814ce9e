/*
 * Defines composable lambdas as top-level values that render SearchTextField and ContentListHeader
 * with fixed sample data and empty callbacks, sharing no state. The internal ones build their
 * content inline. lambda1 and lambda2 reuse values named ComposableSingletonsContentListHeader1
 * and ComposableSingletonsContentListHeader2, while lambda3 and lambda4 build headers with
 * playlist actions enabled. Titles are built with both "16 WORKOUTS".res() and res("16 WORKOUTS")
 * from nz.co.valnotra.utils.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.utils.res

// Preview content for search fields with empty, multi-line and long values
internal val contentListHeaderLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SearchTextField(
            value = "",
            onValueChange = {},
            onSearch = {}
        )
        // The value holds a \n, so the field receives two lines of text.
        SearchTextField(
            value = "user@mail.example\nsecond line",
            onValueChange = {},
            onSearch = {}
        )
        // Four comma-joined addresses with no spaces, giving one long unbroken run of text.
        SearchTextField(
            value = "user@mail.example,user@mail.example,user@mail.example,user@mail.example",
            onValueChange = {},
            onSearch = {}
        )
    }
}

/**
 * Only the title is set, so every other ContentListHeaderState field keeps its default, and all
 * five callbacks do nothing.
 */
internal val contentListHeaderLambda2: @Composable () -> Unit = {
    ContentListHeader(
        state = ContentListHeaderState(title = "16 WORKOUTS".res()),
        onSearch = {},
        onPlay = {},
        onFavourite = {},
        onFilter = {},
        onSort = {}
    )
}

/**
 * Assigns an existing composable value instead of a new lambda, so invoking lambda1 runs whatever
 * that value renders.
 */
val lambda1: @Composable () -> Unit = ComposableSingletonsContentListHeader1

val lambda2: @Composable () -> Unit = ComposableSingletonsContentListHeader2

/**
 * Turns on hasPlaylistActions and passes the playlist callbacks instead of the search, play,
 * favourite, filter and sort ones used above.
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
 * Identical to lambda3 except for the subtitle "Input", so the two differ only in whether a
 * subtitle is present.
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
