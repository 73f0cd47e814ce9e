package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import nz.co.valnotra.m.daoObjectBox.boxWorkoutPart

@Entity
data class BoxWorkoutPart(
    @Id var id: Long,
    val uuid: String,
    val name: String
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    constructor(): this(0L, emptyStr, emptyStr)

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var workoutExercise: ToOne<BoxWorkoutExercise> = ToOne(this, BoxWorkoutPart_.workoutExercise)

    /**
     * An id of 0 makes put insert and assign a new id; a nonzero id overwrites that row.
     */
    fun put(boxStore: BoxStore) {
        boxStore.boxWorkoutPart.put(this)
    }
}
