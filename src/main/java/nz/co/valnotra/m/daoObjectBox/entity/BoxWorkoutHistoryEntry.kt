/*
 * Records one finished workout session as an ObjectBox entity that kotlinx.serialization can also
 * encode, with the date handled by DateSerializer.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxWorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.utils.DateSerializer
import java.util.Date

@Entity
@Serializable
data class BoxWorkoutHistoryEntry(
    @Id @Transient var id: Long = emptyId,
    val name: String,
    val uuidWorkoutProgramme: String?,
    val uuidWorkout: String?,
    @Serializable(with = DateSerializer::class) val date: Date,
    val weekNum: Int,
    val durationMs: Long,
    val type: WorkoutHistoryEntry.Type?,
) {
    constructor() : this(id = 0L, emptyStr, emptyStr, emptyStr, emptyDate, 0, 0L, null)

    /**
     * Returns the id the store holds for this entry after writing it.
     */
    fun put(boxStore: BoxStore): Long {
        return boxStore.boxWorkoutHistoryEntry.put(this)
    }

    // An entry without a linked workout was created by the user.
    val isOwn: Boolean
        get() = uuidWorkout == null
}
