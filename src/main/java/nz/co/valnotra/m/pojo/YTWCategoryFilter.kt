/*
 * Category filters for YouTube workout videos: each variant reports the Category filter type and
 * supplies a predicate over ApiYouTubeVideo, either accepting every video or requiring one
 * matching category.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

sealed interface YTWCategoryFilter : YouTubeWorkoutFilter {

    class AnyCategory : YTWCategoryFilter {
        override val type: YouTubeWorkoutFilter.Type = YouTubeWorkoutFilter.Type.Category
        override val filter: (ApiYouTubeVideo) -> Boolean = { true }
    }

    data class DefinedCategory(val category: YTWCategory) : YTWCategoryFilter {
        override val type: YouTubeWorkoutFilter.Type = YouTubeWorkoutFilter.Type.Category
        /**
         * At least one category uuid must equal the enum's apiId; a video with no categories is
         * rejected.
         */
        override val filter: (ApiYouTubeVideo) -> Boolean = { workout ->
            workout.categories.any { it.uuid == category.apiId }
        }
    }

    companion object {
        val default = AnyCategory()
        /**
         * options holds only the shared AnyCategory default.
         */
        val options = listOf(default)
    }
}
