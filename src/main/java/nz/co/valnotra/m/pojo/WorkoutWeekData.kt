/*
 * Holds one week's first and last dates and its history entries.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

data class WorkoutWeekData(
    val firstDate: Date,
    val lastDate: Date,
    val entryList: List<WorkoutHistoryEntry>
)
