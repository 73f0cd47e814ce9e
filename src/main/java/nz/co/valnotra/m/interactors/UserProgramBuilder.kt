/*
 * Defines the contract for building a user program from setup info and per-week lists of day plans
 * keyed by week index. Workout edits and setup updates are suspend calls. Observers follow
 * updatedDayFlow for DayPlan values and state for the builder's state. buildProgram produces the
 * final entity, and reset exists to clear the builder.
 */
package nz.co.valnotra.m.interactors

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.m.pojo.DayPlan
import nz.co.valnotra.m.pojo.UserProgramBuilderEntity
import nz.co.valnotra.m.pojo.UserProgramInfo
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutType

interface UserProgramBuilder {
    val info: UserProgramInfo?
    val weeklyPlans: Map<Int, List<DayPlan>>
    val updatedDayFlow: SharedFlow<DayPlan>
    val state: StateFlow<UserProgramBuilderState>

    fun getDailyPlans(weekIndex: Int): List<DayPlan>
    fun getDailyPlan(dayIndex: DayIndex): DayPlan
    suspend fun updateWorkouts(dayIndex: DayIndex, workoutType: WorkoutType, workouts: List<Workout>)
    suspend fun removeWorkout(dayIndex: DayIndex, workoutUuid: String)
    fun canChangeWeeksCount(newWeeksCount: Int): Boolean
    fun canChangeDaysCount(newDaysCount: Int): Boolean
    suspend fun updateSetupInfo(info: UserProgramInfo)

    fun buildProgram(): UserProgramBuilderEntity
    fun reset()
}
