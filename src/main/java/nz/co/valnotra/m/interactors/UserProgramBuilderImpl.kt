/*
 * Holds a user-built training program in memory while it is being edited. Setup info creates a
 * grid of seven-day weeks of day plans, and per-day workout edits replace single entries in that
 * list. A completion state is recomputed after every change. Callers observe `state` for the
 * latest Initial, Progress or Completed value, and `updatedDayFlow` for each day plan just after
 * it is edited. `updateSetupInfo` must run before `buildProgram`, which otherwise throws, and
 * `reset` returns everything to Initial.
 */
package nz.co.valnotra.m.interactors

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.m.pojo.DayPlan
import nz.co.valnotra.m.pojo.RestDayWorkout
import nz.co.valnotra.m.pojo.UserProgramBuilderEntity
import nz.co.valnotra.m.pojo.UserProgramInfo
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logD

class UserProgramBuilderImpl : UserProgramBuilder, AnkoLogger {
  private var programInfo: UserProgramInfo? = null
  private val dailyPlans: MutableList<DayPlan> = mutableListOf()

  /**
   * With no replay or buffer, `emit` suspends until every current subscriber has taken the day,
   * and a subscriber that joins later never sees earlier days.
   */
  private val _updatedDayFlow = MutableSharedFlow<DayPlan>()
  override val updatedDayFlow: SharedFlow<DayPlan> = _updatedDayFlow.asSharedFlow()
  private val _state = MutableStateFlow<UserProgramBuilderState>(UserProgramBuilderState.Initial)
  override val state = _state

  override fun reset() {
    logD("reset()")
    programInfo = null
    dailyPlans.clear()
    _state.value = UserProgramBuilderState.Initial
  }

  override val info: UserProgramInfo?
    get() = programInfo

  /**
   * `groupBy` keeps list order, so weeks appear in order of their first day and days keep their
   * position in the list; it is recomputed on every read.
   */
  override val weeklyPlans get() = dailyPlans.groupBy { it.dayIndex.week }

  override fun getDailyPlans(weekIndex: Int) =
    dailyPlans.filter { it.dayIndex.week == weekIndex }


  /**
   * Indexes are zero-based and the message adds one, so a missing DayIndex(1, 2) reports day 3 in
   * week 2.
   */
  override fun getDailyPlan(dayIndex: DayIndex) =
    dailyPlans.find { it.dayIndex == dayIndex }
      ?: error("There is no day ${dayIndex.day + 1} in week ${dayIndex.week + 1} in the program.")

  override suspend fun updateSetupInfo(info: UserProgramInfo) {
    logD("updateSetupInfo($info)")
    programInfo = info
    // This must run before the clear, because `generateDailyPlans` reads the current list to carry
    // over existing days of the weeks that remain.
    val plans = generateDailyPlans(info)
    dailyPlans.clear()
    dailyPlans.addAll(plans)
    updateCurrentState()
  }

  override suspend fun updateWorkouts(dayIndex: DayIndex, workoutType: WorkoutType, workouts: List<Workout>) {
    logD("updateWorkouts($dayIndex, workoutType = $workoutType, workouts = ${workouts.size})")

    // An unknown day yields null, and nothing is changed or emitted.
    val updatedDay = dailyPlans.find { it.dayIndex == dayIndex }?.let { dayPlan ->
      when (workoutType) {
        // A rest day holds only the rest workout
        WorkoutType.Rest -> dayPlan.copy(workouts = listOf(RestDayWorkout))

        // Remove old workouts instances from the day plan and add the passed ones to it.
        else -> {
          // Workouts of another type(s) will be kept and workouts of the target type are kept only if passed again.
          val filteredWorkouts = dayPlan.workouts.filter { workout ->
            when (workoutType) {
              // If we're updating one type of workouts, keep the day's current ones of other types.
              WorkoutType.Realtime -> workout !is ApiRTW
              WorkoutType.YouTube -> workout !is ApiYouTubeVideo
              // This case is handled above
              WorkoutType.Rest -> throw IllegalStateException()
            } || workouts.any { it.uuid == workout.uuid }
          }
          // Workouts that weren't in the day plan prior to updating
          val newWorkouts = workouts.filter { wk ->
            dayPlan.workouts.none { wk.uuid == it.uuid }
          }
          // Example: the day holds realtime A, realtime B and video V, and Realtime is updated
          // with [A, C]. A stays because it was passed again, V stays as another type, and B is
          // dropped. C is appended as new, giving A, V, C.
          dayPlan.copy(workouts = filteredWorkouts + newWorkouts)
        }
      }
    }

    if (updatedDay == null) {
      logD("Day with index $dayIndex not found")
    } else {
      // The day is replaced in place so it keeps its position, which the week groupings and
      // filters depend on for ordering.
      dailyPlans.indexOfFirst { it.dayIndex == dayIndex }.also { i ->
        if (i >= 0) dailyPlans[i] = updatedDay
      }
      _updatedDayFlow.emit(updatedDay)

      updateCurrentState()
    }
  }

  override suspend fun removeWorkout(dayIndex: DayIndex, workoutUuid: String) {
    logD("updateWorkouts($dayIndex, workout = $workoutUuid)")

    val updatedDay = dailyPlans.find { it.dayIndex == dayIndex }?.let { dayPlan ->
      val workouts = dayPlan.workouts.filter { it.uuid != workoutUuid }
      dayPlan.copy(workouts = workouts)
    }

    if (updatedDay == null) {
      logD("Day with index $dayIndex not found")
    } else {
      dailyPlans.indexOfFirst { it.dayIndex == dayIndex }.also { i ->
        if (i >= 0) dailyPlans[i] = updatedDay
      }
      _updatedDayFlow.emit(updatedDay)

      updateCurrentState()
    }
  }

  /**
   * Shrinking is allowed only if every day at or beyond the new week count has no workouts. The
   * result is true when no such days exist.
   */
  override fun canChangeWeeksCount(newWeeksCount: Int) =
    dailyPlans
      .filter { it.dayIndex.week >= newWeeksCount }
      .all { it.workouts.isEmpty() }

  override fun canChangeDaysCount(newDaysCount: Int) =
    dailyPlans
      .filter { it.dayIndex.day >= newDaysCount }
      .all { it.workouts.isEmpty() }


  override fun buildProgram(): UserProgramBuilderEntity {
    logD("getCompletedProgram()")
    val info = requireProgramInfo()
    val plans = weeklyPlans
    UserProgramValidator.validateWeeklyPlans(plans, info)
    return UserProgramBuilderEntity(info, plans)
  }


  // Internal Methods
  private fun updateCurrentState() {
    // Completed carries no info or empty days; any lower progress lists the indexes of days still
    // without workouts, and missing info gives Initial.
    _state.value =
      programInfo?.let { programInfo ->
        getCompletionProgress().let { progress ->
          when (progress) {
            100 -> UserProgramBuilderState.Completed
            else ->
              UserProgramBuilderState.Progress(
                programInfo,
                progress,
                dailyPlans.filter { it.workouts.isEmpty() }
                  .map { it.dayIndex }
              )
          }
        }
      }
        ?: UserProgramBuilderState.Initial
  }

  private fun generateDailyPlans(setupInfo: UserProgramInfo): List<DayPlan> {
    logD("generateDailyPlans()")
    return mutableListOf<DayPlan>().apply {
      // Weeks at or beyond the new count are dropped. Each kept week keeps its existing days and
      // is padded with empty days from its current size up to index 6, so a new week gets days 0
      // to 6.
      repeat(setupInfo.weeksCount) { weekIndex ->
        val weekPlans = dailyPlans.filter { it.dayIndex.week == weekIndex }
        // Keep the week's existing days and fill it up to 7 days with empty ones
        addAll(
          weekPlans + (weekPlans.size until 7).map { DayPlan(DayIndex(weekIndex, it)) }
        )
      }
    }
  }

  /**
   * The percentage is truncated, so 3 of 14 days gives 21.4, which becomes 21. It reaches 100 only
   * when every day has workouts, and an empty list gives 0.
   */
  private fun getCompletionProgress() =
    dailyPlans.size.let { totalPlans ->
      when {
        totalPlans > 0 -> dailyPlans.count { it.workouts.isNotEmpty() }
          .let { daysWithWorkouts ->
            (daysWithWorkouts.toFloat() / totalPlans * 100).toInt()
          }
        else -> 0
      }
    }

  /**
   * Logs, then throws IllegalStateException when no setup info has been given.
   */
  private fun requireProgramInfo() =
    programInfo ?: run {
      logD("Program setup is not complete")
      error("Program setup is not complete")
    }
}
