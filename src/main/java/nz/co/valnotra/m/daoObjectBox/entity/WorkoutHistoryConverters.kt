/*
 * Maps workout history, workout starts and achievements between ObjectBox entities and pojo types.
 * A null domain id is written as 0, which ObjectBox treats as a new object and gives an id on put.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.pojo.WorkoutStart

fun BoxWorkoutHistoryEntry.toData() = WorkoutHistoryEntry(
    id,
    uuidWorkout,
    name,
    isOwn,
    date,
    durationMs,
    weekNum,
    type
)

fun BoxWorkoutStart.toData() = WorkoutStart(id, date, weekShiftV2)
/**
 * The domain weekShift is stored in the weekShiftV2 field.
 */
fun WorkoutStart.toBox() = BoxWorkoutStart(id ?: 0, date, weekShiftV2 = weekShift)

/**
 * Returns null when the stored type code matches no known Type, or when achievementUi has no entry
 * with the same type and threshold. The icons and sortOrder come from that UI entry, not from the
 * stored row, so the sortOrder written by toBox is not read back here.
 */
fun BoxWorkoutAchievement.toData(achievementUi: Set<WorkoutAchievement>): WorkoutAchievement? {
    val type = when (type) {
        WorkoutAchievement.Type.Workouts.persistCode -> WorkoutAchievement.Type.Workouts
        WorkoutAchievement.Type.Minutes.persistCode -> WorkoutAchievement.Type.Minutes
        WorkoutAchievement.Type.Weeks.persistCode -> WorkoutAchievement.Type.Weeks
        WorkoutAchievement.Type.Journal.persistCode -> WorkoutAchievement.Type.Journal
        WorkoutAchievement.Type.Sleep.persistCode -> WorkoutAchievement.Type.Sleep
        WorkoutAchievement.Type.Water.persistCode -> WorkoutAchievement.Type.Water
        else -> null
    }
    val uiDetails = achievementUi.firstOrNull { it.type == type && it.threshold == threshold }
    return if (type == null || uiDetails == null) null else WorkoutAchievement(
        id = id,
        type = type,
        threshold = threshold,
        name = name,
        iconId = uiDetails.iconId,
        iconEmptyId = uiDetails.iconEmptyId,
        isAchieved = isAchieved,
        sortOrder = uiDetails.sortOrder,
    )
}

fun WorkoutAchievement.toBox() = BoxWorkoutAchievement(
    id = id ?: 0,
    type = type.persistCode,
    threshold = threshold,
    name = name,
    isAchieved = isAchieved,
    sortOrder = sortOrder
)

fun WorkoutHistoryEntry.toBox(programme: WorkoutProgramme?) = BoxWorkoutHistoryEntry(
    id ?: 0,
    name,
    programme?.uuid,
    uuidWorkoutWorkout,
    date,
    weekNum,
    durationMs,
    type
)
