/*
 * Saves workout achievements to ObjectBox, adding one only when no stored record has the same type
 * and threshold.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.daoObjectBox.boxWorkoutAchievement

@Serializable
@Entity
data class BoxWorkoutAchievement(
    @Id var id: Long,
    @Unique val type: Int,
    val threshold: Int,
    val name: String,
    val isAchieved: Boolean,
    @Unique val sortOrder: Int,
) {
    /**
     * An id of zero makes ObjectBox assign a new id when this record is put.
     */
    constructor() : this(0, 0, 0, emptyStr, false, 0)

    // Stores this achievement only if none with the same type and threshold exists yet; returns 0 otherwise.
    fun put(boxStore: BoxStore): Long = boxStore.boxWorkoutAchievement.run {
        // Loads every stored achievement and checks each one; type and threshold here are this
        // entity's own fields.
        val achievement = getAll().firstOrNull { it.type == type && it.threshold == threshold }
        achievement?.let { 0L } ?: put(this@BoxWorkoutAchievement)
    }
}
