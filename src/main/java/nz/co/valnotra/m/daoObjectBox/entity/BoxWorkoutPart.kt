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
    // The store the generated cursor attaches on put and read, for the relations (the ObjectBox plugin adds it).
    @JvmField @kotlin.jvm.Transient var __boxStore: io.objectbox.BoxStore? = null

    constructor(): this(0L, emptyStr, emptyStr)

    // Initialized by the ObjectBox plugin.
    lateinit var workoutExercise: ToOne<BoxWorkoutExercise>

    /**
     * An id of 0 makes put insert and assign a new id; a nonzero id overwrites that row.
     */
    fun put(boxStore: BoxStore) {
        boxStore.boxWorkoutPart.put(this)
    }
}
