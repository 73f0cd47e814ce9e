/*
 * Wraps each workout-detail record as one of four sealed row types, each exposing only what its
 * row shows. The base class computes a shared day heading from the record. Rest and journal rows
 * read the record through getters. RTW and YouTube rows convert their nested payload into
 * list-item info at construction and throw if that payload is missing.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.YouTubeWorkoutData
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.toRTWListItemInfo

sealed class MediaProgramListItem private constructor(workout: LifetimeWorkoutDetail) {

    /**
     * Only a record flagged as first in its day gets a heading, uppercased, and later records that
     * day get null.
     */
    val dayTitle: String? = if (workout.isFirstInDay) workout.title.uppercase() else null

    /**
     * As a data class, equality and hashCode depend only on the wrapped record.
     */
    data class RestDayListItem(private val workout: LifetimeWorkoutDetail) :
        MediaProgramListItem(workout) {

        val imageUri: String = workout.image.orEmpty()
        val description: String = workout.description
        fun isCompleted() = workout.completed
        val title: String
            get() = workout.titleWorkout
    }

    data class JournalListItem(private val workout: LifetimeWorkoutDetail) :
        MediaProgramListItem(workout) {

        val journalDescription: String
            get() = workout.journalDescription
    }


    data class RTWListItem(val workout: LifetimeWorkoutDetail) :
        MediaProgramListItem(workout) {

        /**
         * requireNotNull throws IllegalArgumentException when rtw is null, so build this row only
         * for records that carry an RTW payload.
         */
        private val rtw: ApiRTW = requireNotNull(workout.rtw) { "RTWListItem cannot be created." }
        val info: RTWListItemInfo = rtw.toRTWListItemInfo()
        fun isCompleted() = workout.completed
    }

    data class YouTubeListItem(val workout: LifetimeWorkoutDetail) :
        MediaProgramListItem(workout) {

        /**
         * Fails the same way when the record has no YouTube payload.
         */
        private val ytb: ApiYouTubeVideo =
            requireNotNull(workout.youtube) { "YouTubeListItem cannot be created." }
        val info: YouTubeWorkoutListItemInfo = YouTubeWorkoutListItemInfo(ytb, YouTubeWorkoutData("", true))
        fun isCompleted() = workout.completed
    }
}
