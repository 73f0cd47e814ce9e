/*
 * Hosts the add-program screen: it collects the view model's state with lifecycle awareness,
 * observes its one-off events, and passes the state and the view model, as listener, to the screen
 * composable.
 */
package nz.co.valnotra.ui.workouts.add_user_program

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.valnotra.ui.base.compose.ComposeFragment

internal class AddUserProgramFragment : ComposeFragment() {

    private val viewModel: AddUserProgramViewModel by viewModel()

    @Composable
    override fun FragmentContent() {
        val state = viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        AddUserProgramScreen(state.value, viewModel)
    }
}
