package nz.co.valnotra.ui.profile.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.util.Date
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.ui.compose.components.ActivityDayRowState

/**
 * Sample content for ActivitySection: three empty days followed by one day with a single entry and
 * one day with three entries, so both row states are drawn.
 */
@Composable
fun ActivitySectionSample() {
    // remember keeps the same state object across recompositions, so the sample list and its dates
    // are built once and not rebuilt on every frame.
    val data = remember {
        // ActivitySection takes the state holder itself rather than a plain value, so the sample
        // passes the mutable state through unchanged.
        mutableStateOf(
            ActivitySectionData(
                goalWeight = 5,
                current = 100,
                weekDays = listOf(
                    ActivityDayRowState.EmptyDay(day = LocalDate.now()),
                    ActivityDayRowState.EmptyDay(day = LocalDate.now()),
                    ActivityDayRowState.EmptyDay(day = LocalDate.now()),
                    ActivityDayRowState.WithEntriesDay(
                        day = LocalDate.now(),
                        entries = listOf(
                            WorkoutHistoryEntry(
                                type = "",
                                name = "Upper body",
                                isBodyWeight = true,
                                date = Date(),
                                timeInMillis = 5 * 60 * 1000L,
                                mSets = 2
                            )
                        )
                    ),
                    ActivityDayRowState.WithEntriesDay(
                        day = LocalDate.now(),
                        entries = listOf(
                            WorkoutHistoryEntry(
                                type = "",
                                name = "Upper body",
                                isBodyWeight = false,
                                date = Date(),
                                timeInMillis = (3 * 60 + 20) * 1000L,
                                mSets = 2
                            ),
                            WorkoutHistoryEntry(
                                type = "",
                                name = "Upper body 2",
                                isBodyWeight = false,
                                date = Date(),
                                timeInMillis = (2 * 60 + 30) * 1000L,
                                mSets = 2
                            ),
                            WorkoutHistoryEntry(
                                type = "",
                                name = "Upper body",
                                isBodyWeight = false,
                                date = Date(),
                                timeInMillis = (3 * 60 + 20) * 1000L,
                                mSets = 2
                            )
                        )
                    )
                )
            )
        )
    }
    // The click and delete handlers are no-ops, so taps in this sample change nothing in the data.
    ActivitySection(
        data = data,
        onWorkoutTypeClick = {},
        onWorkoutTypeDelete = {}
    )
}
