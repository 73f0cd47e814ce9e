/*
 * Stores one user photo with ObjectBox and links it to measurements, an image file and a join
 * record chosen by its day. put saves the photo, then links it to that join both ways and saves
 * the join.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxUserPhoto
import nz.co.valnotra.utils.truncTime

@Entity
data class BoxUserPhoto(@Id var id: Long, val date: Date) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null


    @JvmField var join: ToOne<BoxPhotoCollageJoin> = ToOne(this, BoxUserPhoto_.join)
    @JvmField var measure: ToOne<BoxMeasurements> = ToOne(this, BoxUserPhoto_.measure)
    @JvmField var fileImage: ToOne<BoxFileImage> = ToOne(this, BoxUserPhoto_.fileImage)
    /**
     * Computed once from date when the object is built, and used as the getJoin key in put.
     */
    val dateDay = date.truncTime()

    @Suppress("Unused")
    constructor() : this(emptyId, emptyDate)

    fun put(boxStore: BoxStore): BoxUserPhoto {
        // Saved first so the photo has an id before the join's photos relation refers to it.
        boxStore.boxUserPhoto.put(this)
        val join = BoxPhotoCollageJoin.getJoin(boxStore, dateDay)
        this.join.target = join
        join.photos.add(this)
        join.put(boxStore)
        return this
    }
}
