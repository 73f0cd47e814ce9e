/*
 * Holds a single Date in ObjectBox. The date is encoded through DateSerializer, while the
 * @Transient id is left out of serialized output.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxIsNeedRequestFirstMeasure
import nz.co.valnotra.utils.DateSerializer

@Entity
@Serializable
data class BoxIsNeedRequestFirstMeasure(
    @Id
    @Transient
    var id: Long = 0,
    @Serializable(with = DateSerializer::class)
    val date: Date,
) {
    /**
     * The no-argument constructor builds an instance from the emptyId and emptyDate placeholders.
     */
    constructor() : this(emptyId, emptyDate)

    /**
     * Stores this instance in the boxIsNeedRequestFirstMeasure box and returns the same object for
     * chaining.
     */
    fun put(boxStore: BoxStore): BoxIsNeedRequestFirstMeasure {
        boxStore.boxIsNeedRequestFirstMeasure.put(this)
        return this
    }

}
