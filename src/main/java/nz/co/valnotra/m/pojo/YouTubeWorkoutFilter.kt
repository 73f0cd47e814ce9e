/*
 * Sealed filter over videos; each implementation names its Type, so callers can keep one filter
 * per kind.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

sealed interface YouTubeWorkoutFilter : Filter<ApiYouTubeVideo> {

    enum class Type {
        Search,
        Sort,
        Category,
        Time,
        Intensity,
        Equipment,
        NoRepeats
    }

    val type: Type
}
