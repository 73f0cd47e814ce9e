package nz.co.valnotra.m.pojo

import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.fullWeeksTo
import nz.co.valnotra.utils.truncDayOfWeek
import nz.co.valnotra.utils.truncTime
import java.util.Date
import java.util.concurrent.TimeUnit

data class UserProgramDetails(
    val program: UserProgram,
    val subscribedProgram: WorkoutLifetimeProgramEntry?,
    val lastResultProgress: Int?,
) {

    val workoutsListItems: List<LifetimeWorkoutDetail> = run {
        val allProgramWorkouts = program.workouts.flatMap { it.workouts }
        val programWorkouts = subscribedProgram?.workoutsList
            ?: program.workouts.flatMap { it.toLifetimeWorkouts() } // fallback when there is no subscribed workouts list
        programWorkouts.map { lifetimeWorkout ->
            val workout = allProgramWorkouts.first { it.workoutId == lifetimeWorkout.workoutUuid }
            when (workout) {
                is UserProgramDay.Workout.RealTimeWorkout -> lifetimeWorkout.toLifetimeWorkoutDetail(workout.workout)
                is UserProgramDay.Workout.YouTubeWorkout -> lifetimeWorkout.toLifetimeWorkoutDetail(workout.workout)
            }
        }
    }

    private val isAllWorkoutsCompleted: Boolean =
        subscribedProgram?.run { progress == 100 } == true

    private fun isSubscriptionDateExpired(): Boolean {
        return Date().after(getProgramEndDate())
    }

    /**
     * Program is over either if all workouts are completed or a subscription date is expired.
     * Only for subscribed programs
     */
    fun isProgramOver():Boolean {
        // A program already marked completed, or not subscribed at all, is never reported as over.
        return (isAllWorkoutsCompleted || isSubscriptionDateExpired()) &&
                subscribedProgram?.isCompleted == false
    }

    fun isProgramInProgress(): Boolean {
        return !isProgramOver() && subscribedProgram?.isCompleted == false
    }

    /** Program start date.
     *  If a program was subscribed, return subscribe date. If not, return the start of the week
     *  of the first dated workout, or today with the time trimmed if no workout has a date.
     * */
    fun getProgramStartDate(): Date {
        // Only the first workout that has a date is used, so the start follows list order, not the
        // earliest date.
        return subscribedProgram?.startDate
            ?: workoutsListItems
                .asSequence()
                .mapNotNull { it.date }
                .firstOrNull()?.truncDayOfWeek()
            ?: Date().truncTime()
    }

    /** Program start date + a number of weeks from a program */
    fun getProgramEndDate(): Date = getProgramStartDate().addWeek(program.weeks)

    /** Dynamically, calculate the start date of the week [weekIndex] */
    fun getWeekStartDate(weekIndex: Int): Date {
        // Fails for an index outside the program's weeks, including any index when the program has
        // no weeks.
        require(weekIndex >= 0 && weekIndex < program.weeks)
        return getProgramStartDate().addWeek(weekIndex)
    }

    /**
     * Calculates a week index for today. In case date is out of program period (in the future or in past)
     * the coerceIn() function will define the initially visible weekly schedule
     */
    fun getInitialWeekIndex(): Int {
        // Clamps to the last week after the program ends and to week 0 before it starts; with zero
        // weeks the range is empty and this throws.
        return getProgramStartDate().fullWeeksTo(Date()).coerceIn(0, program.weeks - 1)
    }

    /**
     * Workouts schedule for week [weekIndex]
     * @return Pair of upcoming workouts, sorted by day, and past ones (completed workouts and
     * passed days without a workout), newest first. The second list is empty for a program
     * without subscription.
     */
    fun getWeekWorkouts(weekIndex: Int): Pair<List<LifetimeWorkoutDetail>, List<LifetimeWorkoutDetail>> {

        // Program days are 1-based and run continuously across weeks, so week 0 holds days 1..7
        // and week 2 holds days 15..21.
        val firstWeekDay = weekIndex * 7 + 1 // 1 - 8 - 15 and so on
        val lastWeekDay = (weekIndex + 1) * 7 // 7 - 14 - 21 and so on

        val completedWorkouts = mutableListOf<LifetimeWorkoutDetail>()

        // weekStartDate is the start of this week within the program
        val thisWeekStartDate = getWeekStartDate(weekIndex)

        // anything < will be added to completed already
        val completedUntilWeekDay = TimeUnit.MILLISECONDS
            .toDays(Date().time - thisWeekStartDate.time) + firstWeekDay // difference in days as a program day, include start day


        // Only workouts scheduled on a day of this week; an empty result leaves every day as a
        // placeholder.
        val workoutsWithMarks =
            workoutsListItems.filter { it.day in firstWeekDay..lastWeekDay }

        // placeholder entries for days of this week that have no workout
        (firstWeekDay..lastWeekDay).forEach { day ->
            if (workoutsWithMarks.none { it.day == day }) completedWorkouts.add(
                LifetimeWorkoutDetail(day = day)
            )
        }

        val availableWorkouts: List<LifetimeWorkoutDetail>

        if (subscribedProgram != null) {
            availableWorkouts = mutableListOf<LifetimeWorkoutDetail>().apply {
                // Completed workouts are listed as past whatever their day, while empty days only
                // count once the day has passed.
                addAll(workoutsWithMarks.filter { it.completed && it.day >= firstWeekDay })
                addAll(
                    completedWorkouts
                        .filter { it.day < completedUntilWeekDay }
                        .map { it.copy(date = thisWeekStartDate.addDay(it.day - firstWeekDay)) }
                )
            }.sortedByDescending { it.date }
        } else availableWorkouts = emptyList()


        val upcomingWorkouts = mutableListOf<LifetimeWorkoutDetail>().apply {
            addAll(workoutsWithMarks.filter { !it.completed && it.day >=  firstWeekDay})
            addAll(completedWorkouts.filter { it.day >= completedUntilWeekDay })
        }.sortedBy { it.day }

        // Flags are set separately in each list, since the two are ordered differently.
        availableWorkouts.setFirstInDayFlags()
        upcomingWorkouts.setFirstInDayFlags()

        return upcomingWorkouts to availableWorkouts
    }
}
