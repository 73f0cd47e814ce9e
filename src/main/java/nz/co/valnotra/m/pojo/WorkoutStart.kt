/*
 * Holds a workout start date with an optional id and a week shift.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

data class WorkoutStart(
    val id: Long? = null,
    val date: Date,
    val weekShift: Int
)
