/*
 * Holds one text note linked to a workout uuid, with creation and update times.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.daoObjectBox.entity.emptyId
import java.time.LocalDateTime

data class WorkoutNote(
    val id: Long = emptyId,
    val workoutUuid: String,
    val text: String,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime
)
