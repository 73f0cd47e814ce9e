/*
 * Builds one fixed ActivitySectionData held in remembered mutable state and renders it through
 * ActivitySection with empty click handlers, giving a self-contained view of the section. The day
 * list holds five rows in order: three EmptyDay rows, then a WithEntriesDay with one entry and
 * another with three. Every row and entry is stamped with the current date, so all five rows fall
 * on the same day.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.util.Date
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.ui.compose.components.ActivityDayRowState

/**
 * The totals are set by hand, not summed from the entries: the four entries add up to 300000 +
 * 200000 + 150000 + 200000 = 850000 ms, about 14 minutes, while completedWorkouts is 5 and
 * completedMinutes is 100.
 */
@Composable
fun ActivitySectionSample() {
    // remember keeps this state object across recompositions, so LocalDate.now() and Date() are
    // read only when the composable first enters composition.
    val data = remember {
        // The MutableState holder itself, not its current value, is what gets passed as state to
        // ActivitySection.
        mutableStateOf(
            ActivitySectionData(
                completedWorkouts = 5,
                completedMinutes = 100,
                days = listOf(
                    ActivityDayRowState.EmptyDay(date = LocalDate.now()),
                    ActivityDayRowState.EmptyDay(date = LocalDate.now()),
                    ActivityDayRowState.EmptyDay(date = LocalDate.now()),
                    ActivityDayRowState.WithEntriesDay(
                        date = LocalDate.now(),
                        entries = listOf(
                            WorkoutHistoryEntry(
                                uuidWorkoutWorkout = null,
                                name = "Upper body",
                                isOwn = true,
                                date = Date(),
                                durationMs = 5 * 60 * 1000L,
                                weekNum = 2
                            )
                        )
                    ),
                    ActivityDayRowState.WithEntriesDay(
                        date = LocalDate.now(),
                        entries = listOf(
                            WorkoutHistoryEntry(
                                uuidWorkoutWorkout = null,
                                name = "Upper body",
                                isOwn = false,
                                date = Date(),
                                durationMs = (3 * 60 + 20) * 1000L,
                                weekNum = 2
                            ),
                            WorkoutHistoryEntry(
                                uuidWorkoutWorkout = null,
                                name = "Upper body 2",
                                isOwn = false,
                                date = Date(),
                                durationMs = (2 * 60 + 30) * 1000L,
                                weekNum = 2
                            ),
                            WorkoutHistoryEntry(
                                uuidWorkoutWorkout = null,
                                name = "Upper body",
                                isOwn = false,
                                date = Date(),
                                durationMs = (3 * 60 + 20) * 1000L,
                                weekNum = 2
                            )
                        )
                    )
                )
            )
        )
    }
    // The click handlers are no-ops, so taps in this sample change nothing in the data.
    ActivitySection(
        state = data,
        onSectionClick = {},
        onAddPersonalActivityClick = {}
    )
}
