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

    /**
     * Lateinit because ObjectBox sets up this relation on objects it creates or reads. Accessing
     * it earlier throws.
     */
    lateinit var workoutProgramme: ToOne<BoxWorkoutProgramme>

    fun put(boxStore: BoxStore) {
        boxStore.boxWeekActivity.put(this)
    }
}
