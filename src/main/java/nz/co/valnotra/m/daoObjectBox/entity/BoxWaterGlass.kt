/*
 * Keeps one ObjectBox row per day with a glass count, keyed by the day number since the epoch; id
 * is left out of JSON.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxWaterGlass
import java.time.LocalDate

@Entity
@Serializable
data class BoxWaterGlass(
    @Transient @Id var id: Long = 0,
    @Index @Unique val date: Long = LocalDate.now().toEpochDay(),
    val countGlass: Int = 0
) {
    /**
     * With id 0 this inserts, so an already stored date breaks the unique index instead of
     * updating.
     */
    fun put(boxStore: BoxStore): BoxWaterGlass {
        boxStore.boxWaterGlass.put(this)
        return this
    }
}
