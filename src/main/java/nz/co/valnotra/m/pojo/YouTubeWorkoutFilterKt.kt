/*
 * Applies a map of video filters and a sort order to a video list, and picks out the filters that
 * differ from their defaults.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

fun List<ApiYouTubeVideo>.applyFilters(filters: Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>)
        : List<ApiYouTubeVideo> {

    // A video is kept only if every filter in the map accepts it, the Sort entry included; an
    // empty map keeps all videos.
    return this.filter {
        filters.isNullOrEmpty() || filters.all { (_, filter) -> filter.filter(it) }
    }.let { list ->
        (filters[YouTubeWorkoutFilter.Type.Sort] as? YTWSortOption
            ?: YTWSortOption.default).let { sort ->
            when (sort) {
                // A missing or non-sort Sort entry falls back to YTWSortOption.default; Duration
                // puts the longest video first.
                YTWSortOption.Newest -> list.sortedByDescending { it.publishedAt }
                YTWSortOption.Oldest -> list.sortedBy { it.publishedAt }
                YTWSortOption.Duration -> list.sortedByDescending { it.duration }
            }
        }
    }
}

/**
 * Keeps only filters that differ from their own class's default; the when must list every sealed
 * subtype, so a new subtype has to be added here.
 */
fun List<YouTubeWorkoutFilter>.lastModifiedOnes() = map {
    when (it) {
        is YTWSortOption -> if (it != YTWSortOption.default) it else null
        is YTWCategoryFilter -> if (it != YTWCategoryFilter.default) it else null
        is YTWIntensityFilter -> if (it != YTWIntensityFilter.default) it else null
        is YTWSearchFilter -> if (it != YTWSearchFilter.default) it else null
        is YTWTimeFilter -> if (it != YTWTimeFilter.default) it else null
        is YTWEquipmentFilter -> if (it != YTWEquipmentFilter.default) it else null
        is YTWNoRepeatsFilters -> if (it != YTWNoRepeatsFilters.default) it else null
    }
}.mapNotNull { it }
