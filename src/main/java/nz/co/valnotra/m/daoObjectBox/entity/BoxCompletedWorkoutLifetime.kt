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

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var workoutLifetimeProgramEntry: ToOne<BoxWorkoutLifetimeProgramEntry> = ToOne(this, BoxCompletedWorkoutLifetime_.workoutLifetimeProgramEntry)

    /**
     * Store it in the database. Return generated id.
     */
    fun put(boxStore: BoxStore): Long = boxStore.boxCompletedWorkouts.put(this)
}
