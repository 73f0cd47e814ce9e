package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import nz.co.valnotra.m.daoObjectBox.boxWorkoutWorkout

@Entity
data class BoxWorkoutWorkout(
    @Id var id: Long,
    val uuid: String,
    val name: String,
    val durationMs: Long,
    val description: String,
    val typeCode: Int,
    val image: Uri,
    val imageBackground: Uri,
    val imageForeground: Uri,
    val imageBackgroundBlurred: Uri
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * No-arg constructor for ObjectBox; id 0 means put inserts and assigns an id.
     */
    constructor() : this(
        0L,
        emptyStr,
        emptyStr,
        0L,
        emptyStr,
        0,
        emptyUry,
        emptyUry,
        emptyUry,
        emptyUry
    )

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var workoutProgramme: ToOne<BoxWorkoutProgramme> = ToOne(this, BoxWorkoutWorkout_.workoutProgramme)

    @JvmField var listCircuits: ToMany<BoxWorkoutExerciseCircuit> = ToMany(this, BoxWorkoutWorkout_.listCircuits)

    @JvmField var workoutWeeks: ToMany<BoxWorkoutWeeks> = ToMany(this, BoxWorkoutWorkout_.workoutWeeks)

    // Stores the workout, then persists pending changes of its relations
    fun put(boxStore: BoxStore) {
        // The workout is put first so it has an id before the relation changes that refer to it
        // are written.
        boxStore.boxWorkoutWorkout.put(this)
        workoutWeeks.applyChangesToDb()
        listCircuits.applyChangesToDb()
    }
}
