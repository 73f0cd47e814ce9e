/*
 * Accepts a nullable stored entry but throws NullPointerException on null, so callers must pass
 * present entries only.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry

internal object ToWeekHistoryEntry : (BoxWorkoutHistoryEntry?) -> WorkoutHistoryEntry {
    override fun invoke(entry: BoxWorkoutHistoryEntry?): WorkoutHistoryEntry {
        return entry!!.toData()
    }
}
