/*
 * Holds a user program's metadata, owner and day-by-day workouts, with a completion check on
 * program details.
 */
package nz.co.valnotra.m.pojo

import java.time.LocalDateTime

data class UserProgram(
    val id: String,
    val title: String,
    val coverTitle: String,
    val image: String,
    val description: String,
    val category: String,
    val equipment: List<WorkoutEquipment>,
    val level: RTWIntensity,
    val weeks: Int,
    val days: Int,
    val shareCode: String,
    val owner: OwnerInfo,
    val workouts: List<UserProgramDay>,
    val createdAt: LocalDateTime,
    val addedAt: LocalDateTime?,
)

/**
 * False whenever a program is in progress or lastResultProgress is null.
 */
fun UserProgramDetails.isAlreadyCompleted() = !isProgramInProgress() && lastResultProgress != null
