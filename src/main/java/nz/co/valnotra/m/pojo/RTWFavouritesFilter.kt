/*
 * Favourites filter over ApiRTW; its default passes every workout.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

data class RTWFavouritesFilter(
    val favourite: Boolean,
): RTWorkoutFilter {

    companion object {
        val default = RTWFavouritesFilter(false)
    }

    override val type: RTWorkoutFilter.Type
        get() = RTWorkoutFilter.Type.Favourites

    /**
     * With favourite true, only bookmarked workouts pass; false short-circuits to true.
     */
    override val filter: (ApiRTW) -> Boolean = { workout ->
        !favourite || workout.bookmarked
    }
}
