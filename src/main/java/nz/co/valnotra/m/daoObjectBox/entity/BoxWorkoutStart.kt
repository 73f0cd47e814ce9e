/*
 * Stores the workout start date with its week offsets, keeping only one such entry in the box.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxWorkoutStart

@Entity
data class BoxWorkoutStart(
    @Id var id: Long,
    val date: Date,
    @Deprecated("Deprecated with 41866090 Implement new reset week flow")
    @Suppress("DEPRECATION")
    val weekShift: Int = 0,
    val weekShiftV2: Int = 0,
) {
    /**
     * ObjectBox creates entities through this no-argument constructor; an id of 0 marks the entity
     * as new, so put assigns it an id.
     */
    constructor() : this(0L, emptyDate, 0, 0)

    /**
     * Starts a new entry with both week shifts at 0.
     */
    constructor(date: Date) : this(0L, date, 0, 0)

    // Only one start entry is kept: existing ones are cleared before storing this one
    fun put(boxStore: BoxStore) = this.apply {
        boxStore.boxWorkoutStart.removeAll()
        boxStore.boxWorkoutStart.put(this)
    }
}
