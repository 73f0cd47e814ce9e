package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique
import io.objectbox.relation.ToOne
import nz.co.valnotra.m.daoObjectBox.boxWorkoutEquipment

@Entity
data class BoxWorkoutEquipment (
    @Id var id: Long = 0,
    @Unique val uuid: String = emptyStr,
    val name: String = emptyStr
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var userProgram: ToOne<BoxUserProgramEntry> = ToOne(this, BoxWorkoutEquipment_.userProgram)

    @JvmField var workoutExercise: ToOne<BoxWorkoutExercise> = ToOne(this, BoxWorkoutEquipment_.workoutExercise)

    fun put(boxStore: BoxStore) {
        // Put with id 0 inserts a new row; a duplicate uuid violates the unique index.
        boxStore.boxWorkoutEquipment.put(this)
    }
}
