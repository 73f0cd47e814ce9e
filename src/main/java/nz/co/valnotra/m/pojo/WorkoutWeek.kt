/*
 * Holds a numbered week with optional entry data, and returns updated copies when entries are
 * added or removed.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.copyRemoveAll
import nz.co.valnotra.utils.rangeTo
import nz.co.valnotra.utils.truncDayOfWeek
import java.util.Date

data class WorkoutWeek(
    val weekNum: WeekNum,
    val data: WorkoutWeekData?
) {
    /**
     * With no data yet, builds week data spanning from truncDayOfWeek of the entry's date to six
     * days after it.
     */
    fun add(entry: WorkoutHistoryEntry) = data?.let {
        copy(data = it.copy(entryList = it.entryList.toMutableList().apply {
            add(entry)
        }))
    } ?: entry.date.truncDayOfWeek().let {
        copy(data = WorkoutWeekData(it, it.addDay(6), listOf(entry)))
    }

    /**
     * A week whose data is null is returned unchanged.
     */
    fun remove(entry: WorkoutHistoryEntry) =
        copy(
            data = data?.copy(entryList = data.entryList.copyRemoveAll(entry))
        )

    fun isInDates(date: Date) = weekNum.from.rangeTo(weekNum.to).contains(date)
}
