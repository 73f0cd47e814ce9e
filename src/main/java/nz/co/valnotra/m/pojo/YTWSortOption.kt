package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

/**
 * Sort options never exclude a video; their filter always returns true, so ordering is applied
 * elsewhere.
 */
enum class YTWSortOption: YouTubeWorkoutFilter {
    Newest, Oldest, Duration;

    override val type: YouTubeWorkoutFilter.Type = Type.Sort
    override val filter: (ApiYouTubeVideo) -> Boolean = { true }

    companion object {
        val Default = Newest

        val options = listOf(Default, Oldest, Duration)
    }
}
