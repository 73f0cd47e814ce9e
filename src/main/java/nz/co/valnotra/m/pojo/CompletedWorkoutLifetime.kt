package nz.co.valnotra.m.pojo

import java.util.Date

/**
 * Data representing person's workouts
 */
data class CompletedWorkoutLifetime(
    var id: Long? = null,
    val date: Date,
    val workoutUuid: String,
    val programUuid: String
)
