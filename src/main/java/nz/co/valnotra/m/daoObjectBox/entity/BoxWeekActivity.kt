package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import nz.co.valnotra.m.daoObjectBox.boxWeekActivity

@Entity
data class BoxWeekActivity(
    @Id var id: Long, val flag: Boolean, val order: Int
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    constructor() : this(0, false, 0)

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var workoutProgramme: ToOne<BoxWorkoutProgramme> = ToOne(this, BoxWeekActivity_.workoutProgramme)

    fun put(boxStore: BoxStore) {
        boxStore.boxWeekActivity.put(this)
    }
}
