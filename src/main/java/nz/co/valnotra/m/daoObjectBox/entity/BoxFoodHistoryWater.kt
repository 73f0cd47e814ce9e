/*
 * Holds one record of water volume in litres for a date, kept in ObjectBox and serialized with
 * kotlinx, where the date goes through DateSerializer.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxFoodHistoryWater
import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.truncTime
import java.util.Date

/**
 * The id is Transient, so it is left out of serialized output and decoding falls back to emptyId.
 */
@Serializable
data class BoxFoodHistoryWater(
    @Transient @Id var id: Long = emptyId,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val volumeLitre: Float
) {
    /**
     * Builds a placeholder record with emptyId, emptyDate and zero litres.
     */
    constructor() : this(emptyId, emptyDate, 0f)

    // Date with the time of day removed, derived from date and not serialized
    @Suppress("unused")
    @Transient
    val dateTruncated: Date = date.truncTime()

    /**
     * Saves this record through the store's boxFoodHistoryWater box and returns the same instance,
     * so calls can be chained.
     */
    fun put(boxStore: BoxStore): BoxFoodHistoryWater {
        boxStore.boxFoodHistoryWater.put(this)
        return this
    }
}
