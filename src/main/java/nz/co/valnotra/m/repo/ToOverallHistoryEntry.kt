/*
 * Converts a stored history entry to its data model with toData; being internal, other repo files
 * can reuse it.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry

internal object ToOverallHistoryEntry : (BoxWorkoutHistoryEntry) -> WorkoutHistoryEntry {
    override fun invoke(it: BoxWorkoutHistoryEntry): WorkoutHistoryEntry {
        return it.toData()
    }
}
