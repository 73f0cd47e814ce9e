/*
 * Maps a stored history entry to its data model through toData and accepts only non-null entries.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry

private object ToHistoryEntry : (BoxWorkoutHistoryEntry) -> WorkoutHistoryEntry {
    override fun invoke(it: BoxWorkoutHistoryEntry) = it.toData()
}
