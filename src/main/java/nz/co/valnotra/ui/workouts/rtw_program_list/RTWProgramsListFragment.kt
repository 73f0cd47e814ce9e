/*
 * Shows the RTW program list in a Compose fragment. It collects the view model's state, observes
 * its one-off events and renders the screen with the view model as click listener.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import nz.co.valnotra.ui.base.compose.ComposeFragment

class RTWProgramsListFragment : ComposeFragment() {

    private val viewModel by viewModel<RTWProgramsListViewModel>()

    @Composable
    override fun FragmentContent() {
        // Collection stops while the lifecycle is below STARTED, so a backgrounded fragment does
        // not recompose.
        val state = viewModel.stateUI.collectAsStateWithLifecycle()

        ObserveViewModelEvents(viewModel.events)

        RTWProgramsListScreen(
            state = state.value,
            uiListener = viewModel
        )
    }
}
