package nz.co.valnotra.m.pojo

/**
 * True for own entries even when their type is something other than PersonalWorkout.
 */
fun WorkoutHistoryEntry.isPersonalActivity(): Boolean = isOwn || type == WorkoutHistoryEntry.Type.PersonalWorkout

// Each space-separated word in lower case with its first letter upper-cased
val WorkoutHistoryEntry.nameUi: String
    get() = name.split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }

/**
 * Shows the empty icon until the achievement is achieved.
 */
val WorkoutAchievement.stateBasedIconId: Int
    get() = if (isAchieved) iconId else iconEmptyId
