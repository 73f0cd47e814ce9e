/*
 * Stores one two-sided photo collage with ObjectBox, holding a measurement and an image for each
 * of the left and right sides, plus a join record chosen by its day. put saves the collage, links
 * it to that join both ways and saves the join.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxUserPhotoCollage
import nz.co.valnotra.utils.truncTime

@Entity
data class BoxUserPhotoCollage(@Id var id: Long, val date: Date) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null


    @JvmField var join: ToOne<BoxPhotoCollageJoin> = ToOne(this, BoxUserPhotoCollage_.join)
    @JvmField var rightMeasure: ToOne<BoxMeasurements> = ToOne(this, BoxUserPhotoCollage_.rightMeasure)
    @JvmField var leftMeasure: ToOne<BoxMeasurements> = ToOne(this, BoxUserPhotoCollage_.leftMeasure)
    @JvmField var rightImage: ToOne<BoxFileImage> = ToOne(this, BoxUserPhotoCollage_.rightImage)
    @JvmField var leftImage: ToOne<BoxFileImage> = ToOne(this, BoxUserPhotoCollage_.leftImage)
    /**
     * Computed once from date when the object is built, and used as the getJoin key in put.
     */
    val dateDay = date.truncTime()

    @Suppress("Unused")
    constructor() : this(emptyId, emptyDate)

    fun put(boxStore: BoxStore): BoxUserPhotoCollage {
        // Saved first so the collage has an id before the join's collages relation refers to it.
        boxStore.boxUserPhotoCollage.put(this)
        val join = BoxPhotoCollageJoin.getJoin(boxStore, dateDay)
        this.join.target = join
        join.collages.add(this)
        join.put(boxStore)
        return this
    }
}
