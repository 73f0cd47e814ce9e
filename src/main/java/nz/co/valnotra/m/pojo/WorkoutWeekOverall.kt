/*
 * Sums duration, energy, completed weeks and workouts, tracking counts and journal posts.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.utils.getCaloriesByDuration

data class WorkoutWeekOverall(
    val durationMs: Long,
    val energyKcal: Long = getCaloriesByDuration(durationMs),
    val weeksCompleted: Int,
    val workoutsOwnCompleted: Int,
    val workoutsProgrammeCompleted: Int,
    val workoutsPlanned: Int?,
    val sleepTracked: Int,
    val waterTracked: Int,
    val journalPostCount: Int
)
