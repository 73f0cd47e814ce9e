/*
 * Private predicate that is true only for Add history changes, false otherwise.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange

private object IsAddChange : (WorkoutHistoryEntryChange) -> Boolean {
    override fun invoke(it: WorkoutHistoryEntryChange): Boolean {
        return it is WorkoutHistoryEntryChange.Add
    }
}
