/*
 * Defines shared composable lambdas: two empty-state views using the same drawable, several no-op
 * slot bodies, and a ContentList call wired to one of them.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.R

val contentListLambda1: @Composable BoxScope.() -> Unit = {
    NothingFoundView(
        imageId = R.drawable.ic_youtube_empty_view,
    )
}

val contentListLambda2: @Composable BoxScope.() -> Unit = {}

val contentListLambda3: @Composable LazyItemScope.(Boolean) -> Unit = {}

/**
 * Only loadMoreItems is set on the state, and passing contentListLambda3 as retryButton means that
 * slot renders nothing, whatever Boolean it receives.
 */
val contentListLambda4: @Composable () -> Unit = {
    ContentList(
        state = ContentListState(
            loadMoreItems = true,
        ),
        retryButton = contentListLambda3,
    )
}

val contentListLambda5: @Composable LazyItemScope.(Boolean) -> Unit = {}

val contentListLambda6: @Composable BoxScope.() -> Unit = {
    NothingFoundView(
        imageId = R.drawable.ic_youtube_empty_view,
    )
}
