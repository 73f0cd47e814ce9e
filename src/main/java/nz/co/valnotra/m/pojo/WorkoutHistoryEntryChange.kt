/*
 * Tags a history entry as added or removed; both subclasses only carry it.
 */
package nz.co.valnotra.m.pojo

sealed class WorkoutHistoryEntryChange(val entry: WorkoutHistoryEntry) {
    class Add(entry: WorkoutHistoryEntry) : WorkoutHistoryEntryChange(entry)
    class Remove(entry: WorkoutHistoryEntry) : WorkoutHistoryEntryChange(entry)
}
