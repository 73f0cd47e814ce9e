/*
 * Models a day row as either an empty date or a date with its workout history entries; both expose
 * the date.
 */
package nz.co.valnotra.ui.compose.components

import java.time.LocalDate
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry

sealed class ActivityDayRowState {

    abstract val date: LocalDate

    data class EmptyDay(override val date: LocalDate) : ActivityDayRowState()
    data class WithEntriesDay(override val date: LocalDate, val entries: List<WorkoutHistoryEntry>) :
        ActivityDayRowState()

}
