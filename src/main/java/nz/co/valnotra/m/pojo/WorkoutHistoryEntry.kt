/*
 * Holds one immutable workout history record, built directly or from a WorkoutWorkout as a program
 * workout. An empty name makes construction fail, and -1 in weekNum marks an unset week, which
 * resetWeekNum produces and isWeekDefined detects.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import nz.co.valnotra.utils.truncTime

data class WorkoutHistoryEntry(val id: Long? = null,
                               val uuidWorkoutWorkout: String?,
                               val name: String,
                               val isOwn: Boolean,
                               val date: Date,
                               val durationMs: Long,
                               val weekNum: Int,
                               val type: Type? = null) {
    companion object {
        val WEEK_NUM_UNDEFINED = -1
    }

    enum class Type(val key: String) {
        PersonalWorkout("personal_workout"),
        ProgramWorkout("program_workout"),
        RealtimeWorkout("realtime_workout"),
        YouTubeWorkout("youtube_workout"),
    }

    init {
        // check throws IllegalStateException when name is empty. Copy and the secondary
        // constructor both pass through the primary constructor, so they are checked too.
        check(name.isNotEmpty()) { "name.isNotEmpty() fail for workout.uuid: $uuidWorkoutWorkout" }
    }

    /**
     * Leaves id null and marks the entry as not own and as a program workout.
     */
    constructor(workout: WorkoutWorkout, date: Date, weekNum: Int) : this(uuidWorkoutWorkout = workout.uuid,
                                                                          name = workout.name,
                                                                          isOwn = false,
                                                                          date = date,
                                                                          durationMs = workout.durationMs,
                                                                          weekNum = weekNum,
                                                                          type = Type.ProgramWorkout)

    /**
     * Computed by truncTime once for each instance. It sits outside the primary constructor, so
     * equals, hashCode and toString leave it out.
     */
    val dateTrunced = date.truncTime()

    fun resetWeekNum(): WorkoutHistoryEntry = copy(weekNum = WEEK_NUM_UNDEFINED)

    fun isWeekDefined(): Boolean = weekNum != WEEK_NUM_UNDEFINED
}
