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
    constructor() : this(0, false, 0)

    /**
     * Lateinit because ObjectBox sets up this relation on objects it creates or reads. Accessing
     * it earlier throws.
     */
    lateinit var workoutProgramme: ToOne<BoxWorkoutProgramme>

    fun put(boxStore: BoxStore) {
        boxStore.boxWeekActivity.put(this)
    }

    // The BoxStore this entity's relations resolve through; its cursor sets it on put and get.
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
