/*
 * Builds the classic programme's lazy-list rows. A function object, applied to a LazyListScope,
 * emits a header row, the pending workouts, a calendar-sync row, a completed-section header and
 * the completed workouts, in that order. Private wrappers render each single row through a
 * screen-section object inside the item scope, and workout taps go back through the shared
 * listener.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Invoking it appends rows to the given scope, so each call adds the full set again.
 */
private class ClassicProgramLazyColumnContent(
    private val state: ClassicProgramStateUI,
    private val uiListener: ClassicProgramScreenUiListener
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ClassicProgramHeader(state, uiListener)
        }
        lazyColumn.itemsIndexed(
            items = state.workouts
        ) { index, workout ->
            if (index != 0) {
                // Gaps go only between workouts: three pending workouts get two 12 dp spacers,
                // with none before the first.
                Spacer(Modifier.height(12.dp))
            }
            ClassicWorkoutItem(
                modifier = Modifier
                    .animateItem(),
                item = workout,
                onClick = { uiListener.onWorkoutClick(workout) }
            )
        }
        lazyColumn.item {
            ClassicProgramDivider(state, uiListener)
        }
        lazyColumn.item {
            ClassicProgramFooter(state)
        }
        lazyColumn.itemsIndexed(
            items = state.completedWorkouts
        ) { index, workout ->
            if (index != 0) {
                // The index restarts at zero for the completed list, so its first card gets no
                // spacer after the completed header.
                Spacer(Modifier.height(12.dp))
            }
            ClassicWorkoutItem(
                modifier = Modifier
                    .animateItem(),
                item = workout,
                onClick = { uiListener.onWorkoutClick(workout) }
            )
        }
    }
}

/**
 * The classic programme's list: week header, pending workouts, calendar sync button, completed
 * header and completed workouts.
 */
fun LazyListScope.classicProgramItems(
    state: ClassicProgramStateUI,
    uiListener: ClassicProgramScreenUiListener,
) = ClassicProgramLazyColumnContent(state, uiListener)(this)

/**
 * Each wrapper creates its section object on every call and runs that object's invoke with the
 * item scope as receiver.
 */
@Composable
private fun LazyItemScope.ClassicProgramHeader(state: ClassicProgramStateUI, uiListener: ClassicProgramScreenUiListener) =
    with(ClassicProgramScreenWeekHeader(state, uiListener)) { invoke() }

@Composable
private fun LazyItemScope.ClassicProgramDivider(state: ClassicProgramStateUI, uiListener: ClassicProgramScreenUiListener) =
    with(ClassicProgramScreenSyncCalendarItem(state, uiListener)) { invoke() }

@Composable
private fun LazyItemScope.ClassicProgramFooter(state: ClassicProgramStateUI) =
    with(ClassicProgramScreenCompletedHeader(state)) { invoke() }
