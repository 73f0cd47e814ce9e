package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import nz.co.valnotra.m.daoObjectBox.boxWorkoutWeeks

@Entity
data class BoxWorkoutWeeks(
    @Id var id: Long,
    val uuid: String,
    val week: Int,
    val sort: Int
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * No-arg constructor for ObjectBox; id 0 means not yet stored.
     */
    constructor() : this(0L, emptyStr, 0, 0)

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var workoutWorkout: ToOne<BoxWorkoutWorkout> = ToOne(this, BoxWorkoutWeeks_.workoutWorkout)

    fun put(boxStore: BoxStore) {
        boxStore.boxWorkoutWeeks.put(this)
    }
}
