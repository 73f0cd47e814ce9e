/*
 * Holds a lifetime program with its workouts and works out a completion percentage from them on
 * each read.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

data class WorkoutLifetimeProgramEntry(var id: Long? = null,
                                       val uuidProgram: String,
                                       val workoutsList: List<LifetimeWorkout> = emptyList(),
                                       val countOfWorkouts: Int,
                                       val image: String,
                                       val title: String,
                                       val isCompleted: Boolean,
                                       val startDate: Date) {
    /**
     * Divides by workoutsList.size, not countOfWorkouts, and truncates, so 2 of 3 gives 66. An
     * empty list gives NaN, which toInt turns into 0.
     */
    val progress: Int
        get() = (workoutsList.count { it.completed }
            .toFloat() / workoutsList.size * 100).toInt()
}
