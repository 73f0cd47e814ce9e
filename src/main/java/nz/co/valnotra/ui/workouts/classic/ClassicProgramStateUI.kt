/*
 * Builds the screen state for a classic workout programme from the programme, its ordered workouts
 * and the workout history. Each workout becomes a card that is marked completed when any history
 * entry names its uuid, and cards are split into pending and completed lists that keep their input
 * order. A seven-day strip for the current week is built separately from the same history.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.ui.workouts.compose.WeekCalendarDay
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.toLocalDate
import nz.co.valnotra.utils.truncDayOfWeek
import nz.co.valnotra.utils.truncTime
import nz.co.valnotra.utils.withArgs

data class ClassicProgramStateUI(
    val programUuid: String = "",
    val programName: String = "",
    val currentWeek: Int = 0,
    val weekDays: List<WeekCalendarDay> = emptyList(),
    val workouts: List<ClassicWorkoutItemUI> = emptyList(),
    val completedWorkouts: List<ClassicWorkoutItemUI> = emptyList(),
    val scrollDown: MutableState<Boolean> = mutableStateOf(false)
) {
    companion object {
        fun fromWorkoutProgram(
            currentWeek: Int,
            workoutProgram: WorkoutProgramme,
            workouts: List<WorkoutWorkout>,
            history: List<WorkoutHistoryEntry>
        ): ClassicProgramStateUI {
            // The list position sets the day label, so index 0 shows day 1 and index 2 shows day
            // 3; weekDayIndex keeps the raw index after the split.
            val items = workouts.mapIndexed { index, workout ->
                val weekDayNr = index + 1

                // The duration uses toMinutes, which truncates, so 90000 ms becomes 1 minute.
                ClassicWorkoutItemUI(
                    workout.uuid,
                    workout.name,
                    R.string.min_formatted_int.withArgs(listOf(TimeUnit.MILLISECONDS.toMinutes(workout.durationMs))),
                    index,
                    when (workout.type) {
                        // Challenge workouts get the any-day label instead of a numbered day.
                        WorkoutWorkout.Type.Challenge -> R.string.anyday.res()
                        else -> R.string.day_formatted_int.withArgs(listOf(weekDayNr))
                    },
                    workout.imageBackground.toString(),
                    workout.imageBackgroundBlurred.toString(),
                    workout.isProgrammeBeginner,
                    history.any { it.uuidWorkoutWorkout == workout.uuid }
                )
            }
            // currentWeek arrives zero-based and is shown one-based; scrollDown keeps its default,
            // a new MutableState per instance that copy() would share.
            return ClassicProgramStateUI(
                workoutProgram.uuid,
                workoutProgram.name,
                currentWeek + 1,
                generateWorkoutProgramWeekDays(workoutProgram, history),
                items.filter { !it.isCompleted },
                items.filter { it.isCompleted },
            )
        }

        private fun generateWorkoutProgramWeekDays(workoutProgram: WorkoutProgramme, history: List<WorkoutHistoryEntry>): List<WeekCalendarDay> {
            val today = Date()
            val weekStartDate = today.truncDayOfWeek()

            // Each offset from 0 to 6 adds days to the truncated week start, and a day counts as
            // logged only if an entry's dateTrunced equals that date exactly.
            return (0..6).map { offset ->
                val date = weekStartDate.addDay(offset).truncTime()
                WeekCalendarDay(
                    date.toLocalDate(),
                    date == today.truncTime(),
                    history.any { it.dateTrunced == date },
                )
            }
        }
    }
}
