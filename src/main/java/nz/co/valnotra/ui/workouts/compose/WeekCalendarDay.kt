/*
 * Holds one day of a week-strip calendar. currentWeekDays builds the seven consecutive days of the
 * current week and marks today, leaving isHighlighted at its false default for callers to set.
 */
package nz.co.valnotra.ui.workouts.compose

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import nz.co.valnotra.utils.toLocalDate
import nz.co.valnotra.utils.truncDayOfWeek

data class WeekCalendarDay(
    val date: LocalDate,
    val isCurrentDay: Boolean = false,
    val isHighlighted: Boolean = false,
) {

    /**
     * Computed once at construction with Locale.US, so the abbreviation (e.g. "Mon") stays English
     * whatever the device locale.
     */
    val dayOfWeekShort: String = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)

    val dayOfMonth: Int
        get() = date.dayOfMonth

    companion object {

        fun currentWeekDays(): List<WeekCalendarDay> {
            // Seven consecutive days starting at the beginning of the current week
            val weekStart = Date().truncDayOfWeek().toLocalDate()
            val currentLocalDay = LocalDate.now()
            return buildList {
                // The range 0..6 is inclusive, giving seven days. A week start of 8 Jul yields 8
                // through 14 Jul, and a day is flagged only when it equals today's date.
                for (ix in 0..6) {
                    val currentDay = weekStart.plusDays(ix.toLong())
                    add(
                        WeekCalendarDay(
                            date = currentDay,
                            isCurrentDay = currentDay == currentLocalDay,
                        )
                    )
                }
            }
        }
    }
}
