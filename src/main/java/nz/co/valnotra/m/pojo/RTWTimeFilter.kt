/*
 * Filters workouts by duration, keeping those whose duration falls within an inclusive range of
 * minutes. Any skips the range check and keeps everything.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

internal enum class RTWTimeFilter(
    val durationMinRange: IntRange,
) : RTWorkoutFilter {
    Any(-1..0),
    UpTo15Min(0..15),
    UpTo20Min(0..20),
    UpTo25Min(0..25),
    UpTo30Min(0..30),
    Over30Min(30..Int.MAX_VALUE),
    Over35Min(35..Int.MAX_VALUE),
    From20To30(20..30),
    ;

    override val type: RTWorkoutFilter.Type = RTWorkoutFilter.Type.Time

    override val filter: (ApiRTW) -> Boolean = { rtw ->
        when (this) {
            Any -> true
            else -> durationMinRange.first <= rtw.duration && rtw.duration <= durationMinRange.last
        }
    }

    companion object {
        val default get() = Any

        /**
         * Over30Min and From20To30 are not offered in this list.
         */
        val options: List<RTWTimeFilter> = listOf(
            default,
            UpTo15Min, UpTo20Min, UpTo25Min, UpTo30Min,
            Over35Min,
        )
    }
}
