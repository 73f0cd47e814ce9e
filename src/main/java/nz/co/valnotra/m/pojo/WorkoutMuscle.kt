/*
 * Holds a muscle name with an optional id and a defaulted uuid.
 */
package nz.co.valnotra.m.pojo

data class WorkoutMuscle(val id: Long? = null,
                         val uuid: String = "",
                         val name: String)
