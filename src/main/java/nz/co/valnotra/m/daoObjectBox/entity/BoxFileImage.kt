/*
 * Entity for an image and its date. dateDay is computed from date by truncTime once, at
 * construction. file is lateinit, so reading it before it is assigned throws. put saves the entity
 * through boxStore.boxFileImage.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.File
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxFileImage
import nz.co.valnotra.utils.truncTime

@Entity
data class BoxFileImage(
        @Id
        var id: Long,
        val date: Date
) {

    val dateDay = date.truncTime()

    lateinit var file: File

    constructor() : this(emptyId, emptyDate)

    /**
     * Store it in the database.
     * @param boxStore the store
     */
    fun put(boxStore: BoxStore) {
        boxStore.boxFileImage.put(this)
    }
}
