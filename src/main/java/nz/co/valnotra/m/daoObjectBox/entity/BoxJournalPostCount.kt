/*
 * Holds a journal post count as an ObjectBox entity that serializes without its id.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxJournalPostCount

@Entity
@Serializable
data class BoxJournalPostCount(
    @Id @Transient
    var id: Long = 0,

    val count: Int
) {
    constructor() : this(0, 0)

    /**
     * Returns this instance for chaining; an id of 0 makes ObjectBox insert a new row.
     */
    fun put(boxStore: BoxStore): BoxJournalPostCount = this.also {
        boxStore.boxJournalPostCount.put(this)
    }
}
