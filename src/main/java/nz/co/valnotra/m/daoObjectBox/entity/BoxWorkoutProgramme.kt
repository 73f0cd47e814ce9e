package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxWorkoutProgramme

@Entity
data class BoxWorkoutProgramme(
    @Id var id: Long,
    val uuid: String,
    var selected: Boolean,
    val name: String,
    val weeks: Int,
    val maxDate: Date,
    val description: String,
    val foregroundImage: Uri,
    val backgroundImage: Uri
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * ObjectBox calls this no-argument constructor when loading; id 0 means not yet stored, so put
     * inserts.
     */
    constructor(): this(
        0L,
        emptyStr,
        false,
        emptyStr,
        0,
        emptyDate,
        emptyStr,
        emptyUry,
        emptyUry
    )

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var trainer: ToOne<BoxTrainer> = ToOne(this, BoxWorkoutProgramme_.trainer)
    /**
     * Changes to this list are kept in memory until applyChangesToDb is called, as put does.
     */
    @JvmField var weekActivity: ToMany<BoxWeekActivity> = ToMany(this, BoxWorkoutProgramme_.weekActivity)
    @JvmField var listWorkout: ToMany<BoxWorkoutWorkout> = ToMany(this, BoxWorkoutProgramme_.listWorkout)

    fun put(boxStore: BoxStore) {
        boxStore.boxWorkoutProgramme.put(this)
        // Both lists are written only after the programme is stored, because the relations need
        // its id.
        listWorkout.applyChangesToDb()
        weekActivity.applyChangesToDb()
    }
}
