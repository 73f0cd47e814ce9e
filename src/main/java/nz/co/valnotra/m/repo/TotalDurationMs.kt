/*
 * Sums durationMs over every stored history entry, as the query sets no conditions; 600000 and
 * 1200000 give 1800000.
 */
package nz.co.valnotra.m.repo

import io.objectbox.kotlin.query
import nz.co.valnotra.m.daoObjectBox.boxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry_

private class TotalDurationMs(
    private val repo: WorkoutsRepoImpl,
) {
    operator fun invoke() = repo.boxStore.boxWorkoutHistoryEntry.query {
    }.property(BoxWorkoutHistoryEntry_.durationMs).sum()
}
