package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import nz.co.valnotra.m.daoObjectBox.boxTrainer

@Entity
data class BoxTrainer(
    @Id
    var id: Long,
    val uuid: String,
    val name: String,
    val lastName: String,
    val text: String,
    val video: Uri,
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * No-arg constructor for ObjectBox, filled with empty placeholder values.
     */
    constructor() : this(id = 0L, uuid = emptyStr, name = emptyStr, lastName = emptyStr, text = emptyStr, video = emptyUry)

    // Created here: this build has no ObjectBox plugin to set the relation.
    @Backlink(to = "trainer")
    @JvmField var programmes: ToMany<BoxWorkoutProgramme> = ToMany(this, BoxTrainer_.programmes)

    fun put(boxStore: BoxStore) {
        boxStore.boxTrainer.put(this)
        // The trainer is stored first so it has an id; changes to the programmes backlink are then
        // written to the database separately.
        programmes.applyChangesToDb()
    }
}
