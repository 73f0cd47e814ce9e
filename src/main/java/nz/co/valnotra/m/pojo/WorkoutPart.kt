/*
 * Holds a workout part's optional id, uuid and display name.
 */
package nz.co.valnotra.m.pojo

data class WorkoutPart(
    val id: Long? = null,
    val uuid: String,
    val name: String
)
