/*
 * Stores a user's program listing with ObjectBox, with its text fields, sizing numbers, owner
 * details and to-many links to equipment and workout infos. put saves the entity, then writes out
 * the pending changes of both links, and returns the id from the save.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import java.time.LocalDateTime
import nz.co.valnotra.m.daoObjectBox.boxUserProgramEntry

@Entity
data class BoxUserProgramEntry(
    @Id var id: Long = 0,

    val uuid: String,
    val title: String,
    val coverTitle: String,
    val description: String,
    val categories: String,
    val image: String,
    val level: Int,
    val weeks: Int,
    val daysPerWeek: Int,
    val shareCode: String,
    val createdAt: LocalDateTime,

    val addedAt: LocalDateTime?,

    val ownerFirstName: String,
    val ownerLastName: String,
    val isCurrentOwner: Boolean
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    @JvmField var equipments: ToMany<BoxWorkoutEquipment> = ToMany(this, BoxUserProgramEntry_.equipments)
    @JvmField var workouts: ToMany<BoxProgramWorkoutInfoEntry> = ToMany(this, BoxUserProgramEntry_.workouts)

    /**
     * No-argument form for ObjectBox to build loaded objects; here createdAt takes the current
     * time and addedAt is null.
     */
    @Suppress("Unused")
    constructor() : this(
        emptyId, "", "", "", "", "", "", 0, 0, 0, "",
        LocalDateTime.now(), null,
        "", "", false
    )

    fun put(boxStore: BoxStore): Long {
        val res = boxStore.boxUserProgramEntry.put(this)
        // Runs only after the entity is saved, because applying a to-many relation needs the
        // owner's id.
        workouts.applyChangesToDb()
        equipments.applyChangesToDb()
        return res
    }
}
