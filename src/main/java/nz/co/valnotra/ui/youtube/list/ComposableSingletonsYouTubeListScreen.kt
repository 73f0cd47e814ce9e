/*
 * Keeps three composable lambdas as @JvmField vals on an object, so each is built once and the
 * same instance is reused by every caller. One draws the empty-list placeholder inside a box. One
 * shows the youtube_up string as a top-bar title in a row. One renders the whole list screen with
 * default state and a listener that does nothing.
 */
package nz.co.valnotra.ui.youtube.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.NothingFoundView

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
public object ComposableSingletonsYouTubeListScreenKt {
    @JvmField
    public val lambda1: @Composable() (BoxScope.() -> Unit) = {
        NothingFoundView(R.drawable.ic_youtube_empty_view)
    }
    @JvmField
    public val lambda2: @Composable() (RowScope.() -> Unit) = {
        ValnoTraTopBarTitle(stringResource(R.string.youtube_up))
    }
    @JvmField
    public val lambda3: @Composable() (() -> Unit) = {
        YouTubeListScreen(YouTubeListStateUIImpl(), object : YouTubeListScreenUIListener {
            override fun onWorkoutItemClick(workout: ApiYouTubeVideo) {}
            override fun onSearchClick() {}
            override fun onClearQueryClick() {}
            override fun onQueryChanged(query: String) {}
            override fun onRemoveFilter(filter: YouTubeWorkoutFilter) {}
            override  fun onShowFilters() {}
            override  fun onStartSearchClick() {}
            override  fun onYouTubeTabClick(tab: YTWTab) {}
        })
    }
}
