/*
 * Groups one day's workouts, each real-time or YouTube, and maps them to lifetime records tagged
 * with that day.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

class UserProgramDay(
    val day: Int,
    val workouts: List<Workout>
) {

    /**
     * Keeps list order, one record per workout.
     */
    fun toLifetimeWorkouts(): List<LifetimeWorkout> =
        workouts.map {
            LifetimeWorkout(
                day = day,
                workoutUuid = it.workoutId
            )
        }

    /**
     * Ids come from each wrapped item's uuid.
     */
    sealed class Workout(val workoutId: String) {
        class RealTimeWorkout(val workout: ApiRTW) : Workout(workout.uuid)
        class YouTubeWorkout(val workout: ApiYouTubeVideo) : Workout(workout.uuid)
    }
}
