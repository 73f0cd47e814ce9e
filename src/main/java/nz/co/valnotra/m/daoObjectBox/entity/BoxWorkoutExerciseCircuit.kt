/*
 * Stores a workout circuit as an ObjectBox entity linked to one workout and many exercises; put
 * writes the circuit, then its exercise list changes.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import nz.co.valnotra.m.daoObjectBox.boxWorkoutExerciseCircuit

@Entity
data class BoxWorkoutExerciseCircuit(
    @Id var id: Long,
    val uuid: String,
    val name: String,
    val repetitionsData: String,
    val restDurationMs: Long,
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    @JvmField var workoutWorkout: ToOne<BoxWorkoutWorkout> = ToOne(this, BoxWorkoutExerciseCircuit_.workoutWorkout)

    @JvmField var listExercise: ToMany<BoxWorkoutExercise> = ToMany(this, BoxWorkoutExerciseCircuit_.listExercise)

    /**
     * Id 0 marks an unstored object, so put inserts it and assigns an id.
     */
    constructor() : this(0, emptyStr, emptyStr, emptyStr, 0)

    fun put(boxStore: BoxStore) {
        boxStore.boxWorkoutExerciseCircuit.put(this)
        // Comes after the put so the circuit already has an id; added or removed exercise links
        // are written here.
        listExercise.applyChangesToDb()
    }
}
