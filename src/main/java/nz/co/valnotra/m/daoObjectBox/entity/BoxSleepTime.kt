/*
 * Stores one night's sleep as a serializable ObjectBox record, with the start and end times
 * converted to Long by toLong and the date kept as an epoch day.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxSleepTime
import nz.co.valnotra.utils.toLong
import java.time.LocalDate
import java.time.LocalDateTime

@Entity
@Serializable
data class BoxSleepTime(
    @Id
    @Transient
    var id: Long = 0L,
    val startSleepTime: Long,
    val endSleepTime: Long,
    val sleepDate: Long,
) {
    /**
     * Takes each time from its own now() call and the date as today's epoch day, with id 0.
     */
    constructor() : this(id = 0L, startSleepTime=LocalDateTime.now().toLong(), endSleepTime=LocalDateTime.now().toLong(), sleepDate=LocalDate.now().toEpochDay())

    fun put(boxStore: BoxStore): BoxSleepTime {
        // ObjectBox treats id 0 as a new object and writes the assigned id back into this
        // instance.
        boxStore.boxSleepTime.put(this)
        return this
    }
}
