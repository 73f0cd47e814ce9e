/*
 * Equipment filters for YouTube workout videos, built like the category filters: AnyEquipment
 * accepts every video, while DefinedEquipment keeps videos listing equipment whose uuid equals its
 * id.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

sealed interface YTWEquipmentFilter : YouTubeWorkoutFilter {
    data object AnyEquipment : YTWEquipmentFilter {
        override val type: YouTubeWorkoutFilter.Type = YouTubeWorkoutFilter.Type.Equipment
        override val filter: (ApiYouTubeVideo) -> Boolean = { true }
    }

    data class DefinedEquipment(val id: String, val title: String) : YTWEquipmentFilter {
        override val type: YouTubeWorkoutFilter.Type = YouTubeWorkoutFilter.Type.Equipment
        /**
         * title plays no part in matching, which depends on id alone; a video with an empty
         * equipment list is rejected.
         */
        override val filter: (ApiYouTubeVideo) -> Boolean = { workout ->
            workout.equipment.any { it.uuid == id }
        }
    }

    companion object {
        val default = AnyEquipment
    }
}
