/*
 * Models a workout programme and schedules its workouts onto active weekdays. The constructor sums
 * workout durations, weekActivityMap pairs active days with workouts on first access, and
 * weekNumFiltered returns a copy so both derived values come from the filtered list.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri
import nz.co.valnotra.utils.ddWeek
import nz.co.valnotra.utils.toCircular
import java.util.Date

data class WorkoutProgramme(
    val id: Long? = null,
    val uuid: String = "",
    val selected: Boolean = false,
    val name: String,
    val weeks: Int,
    val maxDate: Date,
    val description: String,
    val foregroundImage: Uri,
    val backgroundImage: Uri,
    val weekActivity: List<Boolean>, //Mon-Sun
    val listWorkout: List<WorkoutWorkout>
) {
    val durationMs: Long
    /**
     * Active day indices pair in order with successive workouts: [true,false,true,…] gives 0 to
     * item 0 and 2 to item 1.
     */
    val weekActivityMap: Map<Int, WorkoutWorkout> by lazy {
        if (listWorkout.isNotEmpty()) {
            val workoutWorkoutCircular = listWorkout.toCircular()
            this.weekActivity
                .asSequence()
                .mapIndexed { index, b -> if (b) index else null }
                .filterNotNull()
                .mapIndexed { index, i -> i to workoutWorkoutCircular[index] }
                .toList()
                .toMap()
        } else {
            emptyMap()
        }
    }

    init {
        durationMs = listWorkout.map { it.durationMs }.sum()
    }

    fun weekNumFiltered(weekNum: Int): WorkoutProgramme {
        return copy(
            listWorkout = listWorkout
                .asSequence()
                .filter { it.workoutWeeks.any { it.week == weekNum } }
                .sortedBy { it.workoutWeeks.firstOrNull { it.week == weekNum }?.sort }
                .toList()
        )
    }

    fun isWorkoutDay(date: Date): Boolean = date.ddWeek.let {
        // ddWeek 1 reads the last (Sunday) slot; 2 upward read it-2, so 2 reads index 0.
        if (it == 1) {
            weekActivity[6]
        } else {
            weekActivity[it - 2]
        }
    }

}
