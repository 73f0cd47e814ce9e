package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import nz.co.valnotra.m.daoObjectBox.boxProgramWorkoutInfoEntry

@Entity
data class BoxProgramWorkoutInfoEntry(
    @Id var id: Long = emptyId,
    val day: Int,
    val workoutUuid: String,
    val workoutType: String,
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * ObjectBox needs a no-argument constructor to build entities when reading, so every field
     * gets a placeholder default here.
     */
    constructor() : this(emptyId, 0, emptyStr, emptyStr)

    fun put(boxStore: BoxStore): Long =
        boxStore.boxProgramWorkoutInfoEntry.put(this)

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var userProgram: ToOne<BoxUserProgramEntry> = ToOne(this, BoxProgramWorkoutInfoEntry_.userProgram)

    companion object {
        // Stored in workoutType to tell which kind of workout workoutUuid refers to.
        const val KEY_WORKOUT_ENTITY_TYPE_RTW = "rtw"
        const val KEY_WORKOUT_ENTITY_TYPE_YOUTUBE = "youtube"
    }
}
