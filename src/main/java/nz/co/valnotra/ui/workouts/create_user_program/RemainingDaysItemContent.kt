/*
 * Adds the remaining-days row as an animated, padded lazy list item, only under the conditions
 * checked below.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class RemainingDaysItemContent(
    private val hasNextWeek: Boolean,
    private val state: CreateUserProgramStateUI
) {
    @Composable
    fun LazyItemScope.invoke() {
        // All three must hold: on a week with a next week, with the row switched off, or with an
        // empty list, the item composes nothing.
        if (!hasNextWeek && state.showRemainingDays.value && state.remainingDays.value.isNotEmpty()) {
            RemainingDaysItem(
                modifier = Modifier.animateItem().padding(horizontal = 48.dp).padding(bottom = 20.dp),
                remainingDays = state.remainingDays.value
            )
        }
    }
}
