/*
 * Combines a lifetime program with an optional subscription entry to work out the program's dates
 * and each week's workouts. The init block builds workoutsListItems from the subscription's
 * workouts, or else from all of the program's workouts. Each item is matched by uuid to a program
 * workout. The start date drives the end date, the week start dates and the initial week index.
 * getWeekWorkouts splits one week's days into incomplete and completed lists. The program type,
 * "info" or "journal", decides how days without a workout are filled.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.valnotra.m.network.strongHer.entity.ApiLifetimeProgram
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.fullWeeksTo
import nz.co.valnotra.utils.truncDayOfWeek
import nz.co.valnotra.utils.truncTime

data class RealTimeProgramDetails(val program: ApiLifetimeProgram,
                                  val subscribedProgram: WorkoutLifetimeProgramEntry?,
                                  val lastResultProgress: Int?) {
    /**
     * Only progress of exactly 100 counts; without a subscription this is false.
     */
    private val isAllWorkoutsCompleted: Boolean = subscribedProgram?.let { it.progress == 100 } ?: false

    private fun isSubscriptionDateExpired() = Date().after(getProgramEndDate())

    /**
     * Needs a subscription whose isCompleted is false, so with no subscription both this and
     * isProgramInProgress return false.
     */
    fun isProgramOver() = (isAllWorkoutsCompleted || isSubscriptionDateExpired()) && subscribedProgram?.isCompleted == false

    fun isProgramInProgress() = !isProgramOver() && subscribedProgram?.isCompleted == false

    val workoutsListItems: List<LifetimeWorkoutDetail>

    init {
        val allRtws = program.workouts.flatMap { it.workouts }
        // first throws NoSuchElementException when a workoutUuid matches no program workout.
        this.workoutsListItems = subscribedProgram?.workoutsList?.map { it.toLifetimeWorkoutDetail(allRtws.first { rtw -> rtw.uuid == it.workoutUuid }) }
                ?: program.workouts.map { it.toLifetimeWorkouts() }.flatten().map { it.toLifetimeWorkoutDetail(allRtws.first { rtw -> rtw.uuid == it.workoutUuid }) }
    }

    fun getProgramStartDate(): Date {
        // Order: the subscription start, then the first dated workout truncated to its week start,
        // then today with time truncated.
        subscribedProgram?.startDate?.let { return it }
        workoutsListItems.firstNotNullOfOrNull { it.date }?.let { return it.truncDayOfWeek() }
        return Date().truncTime()
    }

    fun getProgramEndDate() = getProgramStartDate().addWeek(program.weeksCount)

    fun getWeekStartDate(weekIndex: Int): Date {
        // Throws IllegalArgumentException unless 0 <= weekIndex < weeksCount.
        require(weekIndex >= 0 && weekIndex < program.weeksCount)
        return getProgramStartDate().addWeek(weekIndex)
    }

    fun getInitialWeekIndex(): Int {
        val currentWeekIndex = getProgramStartDate().fullWeeksTo(Date())
        // Clamped, e.g. with 4 weeks a date before the start gives 0 and 10 full weeks later gives
        // 3.
        return currentWeekIndex.coerceIn(0, program.weeksCount - 1)
    }

    fun getWeekWorkouts(weekIndex: Int): Pair<List<LifetimeWorkoutDetail>, List<LifetimeWorkoutDetail>> {
        // Days are 1-based across the program: week 0 spans days 1..7, week 2 spans days 15..21.
        val prev = weekIndex * 7
        val first = prev + 1
        val last = first + 6
        val infoList = mutableListOf<LifetimeWorkoutDetail>()
        val journalList = mutableListOf<LifetimeWorkoutDetail>()
        val now = Date()
        val startDate = getWeekStartDate(weekIndex)
        // 1-based day number counted from the program start, e.g. 36 hours after start gives 2.
        val utcCurDate = TimeUnit.MILLISECONDS.toDays(now.time - getProgramStartDate().time) + 1
        // Days in this week that have a workout; every other day gets a placeholder in infoList or
        // journalList by program type.
        val subscribedWorkouts = workoutsListItems.filter { it.day > prev && it.day <= last }
        (first..last).filter { day -> !subscribedWorkouts.any { it.day == day } }.forEach { day ->
            when (program.type) {
                "info" -> infoList += LifetimeWorkoutDetail(day = day)
                "journal" -> journalList += LifetimeWorkoutDetail(day = day)
            }
        }
        // Empty without a subscription. For "info", placeholder days before today's day number
        // count as done and get a date, e.g. day 16 in week 2 is the week start plus 1 day.
        val completed = when  {
            subscribedProgram == null -> listOf()
            else -> {
                mutableListOf<LifetimeWorkoutDetail>().apply {
                    addAll(subscribedWorkouts.filter { it.completed }
                            .filter { it.day > prev })
                    when (program.type) {
                        "info" -> addAll(infoList.filter { it.day < utcCurDate }.map { it.copy(date = startDate.addDay(it.day - first)) })
                        "journal" -> {

                        }
                        else -> throw IllegalStateException("Unknown program.type = ${program.type}")
                    }
                }
            }
        }
        // Holds unfinished workouts plus "info" placeholders from today on, or all "journal"
        // placeholders, sorted by day.
        val incompleted = mutableListOf<LifetimeWorkoutDetail>().apply {
            addAll(subscribedWorkouts.filter { !it.completed }.filter { it.day > prev })
            when (program.type) {
                "info" -> addAll(infoList.filter { it.day >= utcCurDate })
                "journal" -> addAll(journalList)
                else -> throw IllegalStateException("Unknown program.type = ${program.type}")
            }
        }.sortedBy { it.day }
        completed.setFirstInDayFlags()
        incompleted.setFirstInDayFlags()
        // When exactly one workout remains, it is marked as the last in the challenge.
        if (incompleted.size == 1) {
            incompleted.first().rtw?.isLastWorkoutInChallenge = true
        }
        // Incomplete first, completed second.
        return incompleted to completed
    }
}
