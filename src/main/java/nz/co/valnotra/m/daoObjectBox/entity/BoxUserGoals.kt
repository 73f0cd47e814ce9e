/*
 * Stores a user's measurement goals as an ObjectBox entity whose put replaces any earlier goals
 * record with this one.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import nz.co.valnotra.m.daoObjectBox.boxUserGoals
import nz.co.valnotra.m.pojo.Measurement

@Entity
data class BoxUserGoals(
    @Id var id: Long,
    val enumCode: Int,
    val weight: Measurement?,
    val waist: Measurement?,
    val bust: Measurement?,
    val hips: Measurement?,
    val thigh: Measurement?
) {
    constructor() : this(0L, 0, emptyMeasurement, emptyMeasurement, emptyMeasurement, emptyMeasurement, emptyMeasurement)

    // Keeps a single goals record: clears the box before storing this one
    fun put(boxStore: BoxStore): BoxUserGoals {
        // Removal and insert commit together in one transaction, so if put throws, the removal is
        // rolled back and the old record stays.
        boxStore.runInTx {
            boxStore.boxUserGoals.removeAll()
            boxStore.boxUserGoals.put(this)
        }

        return this
    }
}
