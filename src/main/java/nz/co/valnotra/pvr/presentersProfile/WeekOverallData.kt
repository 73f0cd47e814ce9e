/*
 * Per-week counts of completed workouts and minutes, all defaulting to zero.
 */
package nz.co.valnotra.pvr.presentersProfile

data class WeekOverallData(
    val weekNumber: Int = 0,
    val completedWorkouts: Int = 0,
    val completedMinutes: Int = 0
)
