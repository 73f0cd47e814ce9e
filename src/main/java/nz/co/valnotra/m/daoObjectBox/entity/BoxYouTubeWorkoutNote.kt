/*
 * ObjectBox entity for a text note linked to a user UUID and a workout UUID, with creation and
 * update times. Its put method writes the note through the store's box for this type and returns
 * the same instance, so calls can be chained.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import nz.co.valnotra.m.daoObjectBox.boxYouTubeWorkoutNote
import java.time.LocalDateTime

@Entity
data class BoxYouTubeWorkoutNote(
    @Id(assignable = true)
    var id: Long = emptyId,
    val userUuid: String,
    val workoutUuid: String,
    val text: String,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
) {
    @Suppress("UNUSED")
    constructor() : this(
        id = 0L,
        userUuid = emptyStr,
        workoutUuid = emptyStr,
        text = emptyStr,
        createdAt = LocalDateTime.MIN,
        updatedAt = LocalDateTime.MIN,
    )

    fun put(boxStore: BoxStore): BoxYouTubeWorkoutNote =
        apply {
            boxStore.boxYouTubeWorkoutNote.put(this)
        }
}
