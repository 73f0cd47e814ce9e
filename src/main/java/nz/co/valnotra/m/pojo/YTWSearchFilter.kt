/*
 * Filters videos by a case-insensitive title match. A blank query, as in the default, makes takeIf
 * return null, so the elvis yields true and every video passes.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

data class YTWSearchFilter(val query: String) : YouTubeWorkoutFilter {
    override val type = YouTubeWorkoutFilter.Type.Search
    override val filter: (ApiYouTubeVideo) -> Boolean = { workout ->
        workout.title.takeIf { query.isNotBlank() && query.length > 0 }
            ?.contains(query, true) ?: true
    }

    companion object {
        val default = YTWSearchFilter("")
    }
}
