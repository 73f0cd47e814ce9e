/*
 * Counts history entries lacking a uuidWorkout; with workoutsProgrammeCompleted, which counts
 * those having one, it covers every entry.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry_
import nz.co.valnotra.m.daoObjectBox.boxWorkoutHistoryEntry

suspend fun WorkoutsRepoImpl.workoutsOwnCompleted(): Long {
    return boxStore.boxWorkoutHistoryEntry.query().isNull(BoxWorkoutHistoryEntry_.uuidWorkout)
        .build().property(BoxWorkoutHistoryEntry_.id).count()
}
