/*
 * Stores a user's text note on a workout, with creation and update times, as an ObjectBox entity
 * that saves itself into its box.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import nz.co.valnotra.m.daoObjectBox.boxRTWorkoutNote
import java.time.LocalDateTime

@Entity
data class BoxRTWorkoutNote(
    @Id var id: Long = emptyId,
    val userUuid: String,
    val workoutUuid: String,
    val text: String,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime
) {
    constructor() : this(
        id = 0,
        userUuid = emptyStr,
        workoutUuid = emptyStr,
        text = emptyStr,
        createdAt = LocalDateTime.MIN,
        updatedAt = LocalDateTime.MIN
    )

    /**
     * Returns the note itself rather than the id that put yields, so callers can keep working with
     * the saved note.
     */
    fun put(boxStore: BoxStore): BoxRTWorkoutNote {
        boxStore.boxRTWorkoutNote.put(this)
        return this
    }
}
