/*
 * Shows the playlist screen in Compose by collecting the view model's state with lifecycle
 * awareness and handling its events; a filters event opens the filters dialog, and any other event
 * goes to the base fragment.
 */
package nz.co.valnotra.ui.rtw.playlist

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog

class RTWPlaylistFragment : ComposeFragment() {

    private val viewModel: RTWPlaylistViewModel by viewModel()

    @Composable
    override fun FragmentContent() {
        val state = viewModel.stateUI.collectAsStateWithLifecycle()

        ObserveViewModelEvents(viewModel.events)

        RTWPlaylistScreen(state.value, viewModel)
    }

    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when (event) {
            is RTWPlaylistViewModel.ShowRTWFiltersEvent -> {
                // The dialog is attached to the child fragment manager, and the event's
                // hideFilterType is passed on through the dialog's Args.
                RTWFiltersDialog.show(childFragmentManager, RTWFiltersDialog.Args(event.hideFilterType))
            }

            else -> super.onViewModelEvent(event)
        }
    }
}
