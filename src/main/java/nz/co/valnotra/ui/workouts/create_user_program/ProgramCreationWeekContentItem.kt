/*
 * Renders the button at the end of a week's list in a lazy list. When another week follows, it
 * shows a forward button labelled with the next week's number. On the last week it shows the save
 * button, whose text and enabled flag come from the shared screen state.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.utils.string
import nz.co.valnotra.utils.withArgs

internal class ProgramCreationWeekContentItem(
    private val hasNextWeek: Boolean,
    private val currentStep: ProgramCreationStep.Week,
    private val state: CreateUserProgramStateUI,
    private val uiListener: CreateUserProgramScreenUIListener,
) {

    /**
     * Extension on LazyItemScope so that animateItem() can animate the button as the list's items
     * change.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        if (hasNextWeek) {
            // The label uses weekNumber + 1: on weekIndex 1 (week 2) it names week 3.
            Button(
                label = R.string.user_program_next_to_week_number.withArgs(listOf(currentStep.weekNumber + 1)).string().uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .animateItem(),
                type = ButtonType.PRIMARY,
                onClick = uiListener::onGoForwardClick,
            )
        } else {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .animateItem(),
                state = state.saveButton,
                type = ButtonType.PRIMARY,
                onClick = uiListener::onSaveProgramClick,
            )
        }
    }
}
