/*
 * Decodes one day's lifetime-workout entry from JSON and flattens it into LifetimeWorkout records
 * that pair each listed workout's uuid with that day.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.LifetimeWorkout

@Serializable
data class ApiLifetimeWorkoutsItems (
    val day: Int,
    @SerialName("items") val workouts: List<ApiRTW>
) {
    /**
     * Every record gets the same day, and an empty items list gives an empty result.
     */
    fun toLifetimeWorkouts() = workouts.map { LifetimeWorkout(
            workoutUuid = it.uuid, day = day) }
}
