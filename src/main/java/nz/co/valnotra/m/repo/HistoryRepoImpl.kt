/*
 * Splits workout history into numbered weeks counted from the user's creation date, and tags each
 * history change with the week it falls in. Changes from WorkoutsRepo pass through
 * toHistoryWeekNum, which rebuilds the whole week list through getWeekNums. It then picks the week
 * whose range contains the entry date. Injector fills both lateinit repos in init, so this must
 * happen before any method runs.
 */
package nz.co.valnotra.m.repo

import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addMs
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.truncDayOfWeek
import nz.co.valnotra.utils.truncTime
import nz.co.valnotra.utils.weeksTo

class HistoryRepoImpl : BaseRepo(), HistoryRepo {

    @Inject
    lateinit var profileRepo: ProfileRepo

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    init {
        Injector.instance().appComponent.inject(
            this
        )
    }

    override fun getChangeHistoryEntryObservable(): Observable<WorkoutHistoryEntryChange> = workoutsRepo.changeHistoryEntryObservable.map { change ->
        when (change) {
            is WorkoutHistoryEntryChange.Add -> WorkoutHistoryEntryChange.Add(toHistoryWeekNum(change.entry))
            is WorkoutHistoryEntryChange.Remove -> WorkoutHistoryEntryChange.Remove(toHistoryWeekNum(change.entry))
        }
    }

    override fun getWeeksCount(): Int{
        // With no creation date, the count is 0.
        val res = profileRepo.gerUserCreatedDateSync()?.weeksTo(Date()) ?: 0
        logd("getWeeksCount(): $res")
        return res
    }

    override fun getWeekNum(weekNumber: Int): WeekNum {
        // Without a creation date, weeks are anchored to the current date instead.
        val first = (profileRepo.gerUserCreatedDateSync() ?: Date()).truncDayOfWeek().addDay(weekNumber*7)
        // The week ends just before the start of its seventh day. If first is midnight of day D,
        // the end is day D+6 at 23:59:59.998, because the code truncates D+6, adds a day, then
        // subtracts 2 ms.
        val last = first.addDay(6).truncTime().addDay(1).addMs(-2)
        logd("getWeekNum($weekNumber) firstDate: $first lastDate: $last")
        return WeekNum(
            num = weekNumber,
            from = first,
            to = last
        )
    }
    /**
     * The range includes getWeeksCount itself, so a count of 2 yields three weeks, numbered 0, 1
     * and 2.
     */
    override fun getWeekNums()= (0 until getWeeksCount() + 1).map { getWeekNum(it) }

    private fun toHistoryWeekNum(entry: WorkoutHistoryEntry): WorkoutHistoryEntry{
        val weekNums = getWeekNums()
        // If no week range holds the date, the entry keeps its existing weekNum. Each call
        // rebuilds every week, so the cost grows with account age.
        val weekNum = weekNums.firstOrNull { entry.date >= it.from && entry.date <= it.to }?.num
        return entry.copy(weekNum = weekNum ?: entry.weekNum)
    }
}
