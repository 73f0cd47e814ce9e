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
    // The store the generated cursor attaches on put and read, for the relations (the ObjectBox plugin adds it).
    @JvmField @kotlin.jvm.Transient var __boxStore: io.objectbox.BoxStore? = null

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
