/*
 * Filters videos by their noRepeats flag. With repeat set, only videos marked noRepeats pass;
 * otherwise every video passes, as the default does.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

data class YTWNoRepeatsFilters(val repeat: Boolean) : YouTubeWorkoutFilter  {
    override val type = YouTubeWorkoutFilter.Type.NoRepeats
    override val filter: (ApiYouTubeVideo) -> Boolean = { workout ->
        if (repeat) workout.noRepeats else true
    }
    companion object {
        val default = YTWNoRepeatsFilters(false)
    }
}
