package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToOne
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxLifetimeWorkout

@Entity
data class BoxLifetimeWorkout(
    @Id
    var id: Long,

    @Index val workoutUuid: String,

    val date: Date?,

    val day: Int
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var workoutLifetimeProgramEntry: ToOne<BoxWorkoutLifetimeProgramEntry> = ToOne(this, BoxLifetimeWorkout_.workoutLifetimeProgramEntry)

    constructor() : this(0, emptyStr, emptyDate, 0)

    /**
     * Returns the stored id; an id of 0 makes ObjectBox insert and assign one.
     */
    fun put(boxStore: BoxStore): Long = boxStore.boxLifetimeWorkout.put(this)
}
