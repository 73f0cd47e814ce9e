/*
 * Counts history entries whose uuidWorkout is set, through a property query over their ids that
 * returns the total as a Long.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry_
import nz.co.valnotra.m.daoObjectBox.boxWorkoutHistoryEntry

suspend fun WorkoutsRepoImpl.workoutsProgrammeCompleted(): Long {
    return boxStore.boxWorkoutHistoryEntry.query().notNull(BoxWorkoutHistoryEntry_.uuidWorkout)
        .build().property(BoxWorkoutHistoryEntry_.id).count()
}
