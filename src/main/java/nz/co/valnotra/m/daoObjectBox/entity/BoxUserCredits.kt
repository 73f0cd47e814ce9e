package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.pojo.UserPersonalData

@Entity
data class BoxUserCredits(
    @Id var id: Long,
    val userUuid: String,
    val birthDate: Date,
    val firstName: String,
    val lastName: String,
    val email: String,
    var isSocial: Boolean,
    var pwdHashed: String? = null,
    var socialProvider: String? = null,
    var socialProviderToken: String? = null,
    val personalData: UserPersonalData? = null
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var photo: ToOne<BoxFileImage> = ToOne(this, BoxUserCredits_.photo)

    /**
     * No-argument constructor for ObjectBox, filling every field with placeholder values that are
     * overwritten when a record is loaded.
     */
    constructor() : this(0L, emptyStr, emptyDate, emptyStr, emptyStr, emptyStr, false, null, null, null, null)

    /**
     * With id 0, put inserts a new record; otherwise it replaces the record with that id.
     */
    fun put(boxStore: BoxStore): BoxUserCredits {
        boxStore.boxUserCredits.put(this)
        return this
    }
}
