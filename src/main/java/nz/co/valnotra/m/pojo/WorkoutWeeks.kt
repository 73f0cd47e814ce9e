/*
 * Serializable record of one workout week with its week number and sort position; id may be absent
 * and defaults to null.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class WorkoutWeeks(
    val uuid: String,
    val id: Long? = null,
    val week: Int,
    val sort: Int
)
