/*
 * Summarises one week of activity: an optional week number, workout and minute totals, and seven
 * day rows.
 */
package nz.co.valnotra.ui.profile.composables

import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import nz.co.valnotra.ui.compose.components.ActivityDayRowState

data class ActivitySectionData(
    val weekNumber: Int? = null,
    val completedWorkouts: Int = 0,
    val completedMinutes: Int = 0,
    val days: List<ActivityDayRowState> = List(7) { day ->
        val date = LocalDate.now()
            .with(
                TemporalAdjusters.previousOrSame(
                    WeekFields.of(Locale.getDefault()).firstDayOfWeek
                )
            )
            .plusDays(day.toLong())
        ActivityDayRowState.EmptyDay(date)
    },
)
