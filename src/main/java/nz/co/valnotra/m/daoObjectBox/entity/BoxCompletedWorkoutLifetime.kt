package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxCompletedWorkouts

@Entity
data class BoxCompletedWorkoutLifetime(
        @Id
        var id: Long,
        val workoutUuid: String,
        val date: Date,
        val programUuid: String
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * No-argument constructor for ObjectBox, which creates the object before filling its fields.
     */
    constructor() : this(0L, emptyStr, emptyDate, emptyStr)

    /**
     * Lateinit because ObjectBox assigns the relation after construction; reading it earlier
     * throws.
     */
    lateinit var workoutLifetimeProgramEntry: ToOne<BoxWorkoutLifetimeProgramEntry>

    /**
     * Store it in the database. Return generated id.
     */
    fun put(boxStore: BoxStore): Long = boxStore.boxCompletedWorkouts.put(this)
}
