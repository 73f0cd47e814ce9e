/*
 * Pairs an API video with its workout data. Because ui is built in the class body, it is left out
 * of equals, hashCode and copy.
 */
package nz.co.valnotra.ui.youtube.entity

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.YouTubeWorkoutData
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemInfo

data class ListVideoItem(
    val workout: ApiYouTubeVideo,
    val data: YouTubeWorkoutData
) {
    val ui = YouTubeWorkoutListItemInfo(workout, data)
}
