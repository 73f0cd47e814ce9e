/*
 * Holds one day's planned workouts, with an empty list by default.
 */
package nz.co.valnotra.m.pojo

data class DayPlan(val dayIndex: DayIndex, val workouts: List<Workout> = listOf())
