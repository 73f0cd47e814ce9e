/*
 * Declares workout history by week: a stream of added or removed history entries, plus the week
 * count and the date ranges of one week or all weeks.
 */
package nz.co.valnotra.m.repo

import io.reactivex.Observable
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange

interface HistoryRepo: BaseRepoInterface {
    fun getChangeHistoryEntryObservable(): Observable<WorkoutHistoryEntryChange>
    fun getWeeksCount(): Int
    fun getWeekNum(weekNumber: Int): WeekNum
    fun getWeekNums() : List<WeekNum>
}
