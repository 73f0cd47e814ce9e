/*
 * Holds one dated set of body measurements as an ObjectBox entity that also serializes with
 * kotlinx.serialization, leaving the id out. The date, cut to its day, fills an indexed field, and
 * put writes the entity to the store and returns it.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxMeasurements
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.truncTime

@Entity
@Serializable
data class BoxMeasurements(
    @Id
    @Transient var id: Long = emptyId,

    @Serializable(with = DateSerializer::class)
    val date: Date,
    val weight: Measurement,
    val bust: Measurement,
    val waist: Measurement,
    val hips: Measurement,
    val thigh: Measurement
) {
    /**
     * Gives ObjectBox a no-argument constructor, filling each field with an empty default.
     */
    constructor() : this(
        emptyId,
        emptyDate,
        emptyMeasurement,
        emptyMeasurement,
        emptyMeasurement,
        emptyMeasurement,
        emptyMeasurement
    )

    /**
     * Computed once from date at construction; Transient keeps it out of the serialized form while
     * ObjectBox still indexes it.
     */
    @Index
    @Transient
    val dateDay = date.truncTime()

    fun put(boxStore: BoxStore): BoxMeasurements {
        boxStore.boxMeasurements.put(this)
        return this
    }
}
