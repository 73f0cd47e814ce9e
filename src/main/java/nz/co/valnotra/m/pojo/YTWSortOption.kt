/*
 * Sort choices implement the filter interface, but their predicate accepts every video, so they
 * never remove items. Newest is the default and the first option.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

enum class YTWSortOption: YouTubeWorkoutFilter {
    Newest, Oldest, Duration;

    override val type: YouTubeWorkoutFilter.Type = YouTubeWorkoutFilter.Type.Sort
    override val filter: (ApiYouTubeVideo) -> Boolean = { true }

    companion object {
        val default = Newest

        val options = listOf(default, Oldest, Duration)
    }
}
