/*
 * Sort choices exposed as workout filters whose filter keeps every workout, so picking one never
 * removes any.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

internal enum class RTWSortOption : RTWorkoutFilter {
    Newest,
    Oldest,
    Duration,
    Likes,
    Views,
    ;

    override val type: RTWorkoutFilter.Type = RTWorkoutFilter.Type.Sort

    override val filter: (ApiRTW) -> Boolean = { _ -> true }

    companion object {
        val default get() = Newest
    }
}
