package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import nz.co.valnotra.m.daoObjectBox.boxWorkoutVideo

@Entity
data class BoxWorkoutVideo(
    @Id var id: Long,
    val format: String,
    val resolution: Int,
    val uri: Uri,
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * No-arg constructor for ObjectBox; id 0 lets put assign a new id.
     */
    constructor() : this(0L, emptyStr, 0, emptyUry)

    /**
     * Filled by ObjectBox from BoxWorkoutExercise.workoutVideo; it is not stored on this entity.
     */
    @Backlink(to = "workoutVideo")
    @JvmField var workoutExercise: ToMany<BoxWorkoutExercise> = ToMany(this, BoxWorkoutVideo_.workoutExercise)

    fun put(boxStore: BoxStore) {
        boxStore.boxWorkoutVideo.put(this)
    }
}
