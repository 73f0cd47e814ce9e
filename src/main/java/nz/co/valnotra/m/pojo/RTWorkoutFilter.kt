/*
 * Defines the workout filter family keyed by Type and a map holding each type's default.
 * applyFilters keeps the workouts that pass every filter in a map and then orders them by the
 * map's Sort entry. lastModifiedOnes drops filters that equal their type's default, so only
 * changed filters remain.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

sealed interface RTWorkoutFilter: Filter<ApiRTW> {
    enum class Type {
        Search,
        Sort,
        Favourites,
        Trainer,
        Category,
        Intensity,
        Equipment,
        Time
    }

    val type: Type
}

val DefaultRTWFiltersMap: Map<RTWorkoutFilter.Type, RTWorkoutFilter> = mapOf(
    RTWorkoutFilter.Type.Search to RTWSearchFilter.default,
    RTWorkoutFilter.Type.Sort to RTWSortOption.default,
    RTWorkoutFilter.Type.Favourites to RTWFavouritesFilter.default,
    RTWorkoutFilter.Type.Trainer to RTWTrainerFilter.default,
    RTWorkoutFilter.Type.Category to RTWCategoryFilter.default,
    RTWorkoutFilter.Type.Intensity to RTWIntensityFilter.default,
    RTWorkoutFilter.Type.Equipment to RTWEquipmentFilter.default,
    RTWorkoutFilter.Type.Time to RTWTimeFilter.default
)

fun List<ApiRTW>.applyFilters(filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>): List<ApiRTW> {
    // A workout is kept only if every filter in the map accepts it, including the Sort entry's own
    // filter. An empty map keeps every workout.
    return this.filter { workout ->
        filters.all { (_, filter) ->
            filter.filter(workout)
        }
    }.let {
        // If the Sort entry is missing or is not an RTWSortOption, the order falls back to
        // RTWSortOption.default.
        when(filters[RTWorkoutFilter.Type.Sort] as? RTWSortOption ?: RTWSortOption.default) {
            RTWSortOption.Newest -> it.sortedByDescending { workout -> workout.createdAt.time }
            RTWSortOption.Oldest -> it.sortedBy { workout -> workout.createdAt.time }
            RTWSortOption.Duration ->  it.sortedByDescending { workout -> workout.duration }
            RTWSortOption.Likes -> it.sortedByDescending { workout -> workout.likesCount }
            RTWSortOption.Views -> it.sortedByDescending { workout -> workout.viewsCount }
        }
    }
}

fun List<RTWorkoutFilter>.lastModifiedOnes(): List<RTWorkoutFilter> {
    return this.filterNot { filter ->
        val type = when (filter) {
            is RTWSearchFilter -> RTWorkoutFilter.Type.Search
            is RTWCategoryFilter -> RTWorkoutFilter.Type.Category
            is RTWFavouritesFilter -> RTWorkoutFilter.Type.Favourites
            is RTWTrainerFilter -> RTWorkoutFilter.Type.Trainer
            is RTWIntensityFilter -> RTWorkoutFilter.Type.Intensity
            is RTWEquipmentFilter -> RTWorkoutFilter.Type.Equipment
            is RTWTimeFilter -> RTWorkoutFilter.Type.Time
            is RTWSortOption -> RTWorkoutFilter.Type.Sort
        }
        // The type comes from the runtime class, not from filter.type. For example, AnyTrainer
        // equals the Trainer default and is dropped, while any DefinedTrainer is kept.
        filter == DefaultRTWFiltersMap[type]
    }
}
