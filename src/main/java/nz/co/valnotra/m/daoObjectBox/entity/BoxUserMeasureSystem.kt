/*
 * Holds the user's measurement-system code as an entity that is both stored in ObjectBox and
 * serializable with kotlinx, with put replacing any earlier record.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxUserMeasureSystem

@Entity
@Serializable
data class BoxUserMeasureSystem(
    @Transient @Id var id: Long = emptyId,
    val systemCode: Int
) {
    constructor() : this(0L, -1)

    // Keeps a single measure system record and returns the stored id
    fun put(boxStore: BoxStore): Long {
        boxStore.boxUserMeasureSystem.closeThreadResources()
        // callInTx returns the id from put, with the removal and the insert committed as one.
        return boxStore.callInTx {
            boxStore.boxUserMeasureSystem.removeAll()
            boxStore.boxUserMeasureSystem.put(this)
        }
    }
}
