/*
 * Filters workout videos by intensity. Every constant except Any keeps only videos whose level
 * equals its value, and Any passes everything. options lists the choices with Any first.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

enum class YTWIntensityFilter(val value: Int) : YouTubeWorkoutFilter {
    Any(-1),
    Low(1),
    Medium(2),
    Hard(3);

    override val type = YouTubeWorkoutFilter.Type.Intensity
    override val filter: (ApiYouTubeVideo) -> Boolean = { workout ->
        when (this) {
            Any -> true
            else -> workout.level == value
        }
    }

    companion object {
        val default = Any
        val options = listOf(default, Low, Medium, Hard)
    }
}
