/*
 * Filters videos by duration range. Each constant except Any keeps videos whose duration lies in
 * its IntRange, and Any returns true before its range is checked.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import kotlin.ranges.IntRange

enum class YTWTimeFilter(val durationMinRange: IntRange): YouTubeWorkoutFilter {
    Any(-1..0),
    /**
     * Ranges include both ends, so neighbouring options overlap: a duration of 5 passes
     * UpToFiveMin and FiveTenMin.
     */
    UpToFiveMin(0..5),
    FiveTenMin(5..10),
    TenFifteenMin(10..15),
    FifteenTwentyMin(15..20),
    TwentyThirtyMin(20..30),
    ThirtyFortyMin(30..40),
    OverFortyMin(40..Int.MAX_VALUE);

    override val type = YouTubeWorkoutFilter.Type.Time
    override val filter: (ApiYouTubeVideo) -> Boolean = { workout ->
        when (this) {
            Any -> true
            else -> workout.duration in durationMinRange
        }
    }

    companion object {
        val default = Any
        val options = listOf(
            default,
            UpToFiveMin, FiveTenMin, TenFifteenMin,
            FifteenTwentyMin, TwentyThirtyMin, ThirtyFortyMin,
            OverFortyMin
        )
    }
}
