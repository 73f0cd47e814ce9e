/*
 * Immutable calendar state where the week number and count stay null until known, and the days
 * default to the current week and are hidden.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import nz.co.valnotra.ui.workouts.compose.WeekCalendarDay

data class MediaProgramCalendarState(
    val currentWeek: Int? = null,
    val weeksCount: Int? = null,
    val weekDays: List<WeekCalendarDay> = WeekCalendarDay.currentWeekDays(),
    val showWeekDays: Boolean = false,
)
