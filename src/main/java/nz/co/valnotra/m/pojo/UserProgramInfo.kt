/*
 * Immutable value holder for a user program's id, titles, intensity level, categories, week count
 * and description.
 */
package nz.co.valnotra.m.pojo

data class UserProgramInfo(
    val id: String,
    val title: String,
    val coverTitle: String,
    val level: RTWIntensity,
    val categories: List<String>,
    val weeksCount: Int,
    val description: String
)
