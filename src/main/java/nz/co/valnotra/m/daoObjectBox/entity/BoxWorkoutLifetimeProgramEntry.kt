package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxLifetimeProgram

@Entity
data class BoxWorkoutLifetimeProgramEntry(
    @Id var id: Long,
    val uuid: String,
    val countOfWorkout: Int,
    val image: String,
    val title: String,
    val startDate: Date?,
    val isCompleted: Boolean
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * ObjectBox needs a no-argument constructor to build entities when reading; id 0 marks the
     * object as new so put assigns an id.
     */
    constructor(): this(
        0L,
        emptyStr,
        0,
        emptyStr,
        emptyStr,
        emptyDate,
        false
    )

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var completedWorkoutsList: ToMany<BoxLifetimeWorkout> = ToMany(this, BoxWorkoutLifetimeProgramEntry_.completedWorkoutsList)

    fun put(boxStore: BoxStore): Long {
        val boxId = boxStore.boxLifetimeProgram.put(this)
        // The box put stores the entity, then pending relation changes are written separately.
        completedWorkoutsList.applyChangesToDb()
        return boxId
    }
}
