/*
 * Hosts the YouTube list screen in a fragment, with the view model serving as both the state
 * source and the click listener. The view model's events are observed while the content composes.
 * The filters event opens the filters dialog in the child fragment manager, and any other event
 * goes to the base handling.
 */
package nz.co.valnotra.ui.youtube.list

import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog

public class YouTubeListFragment : ComposeFragment() {

    private val viewModel: YouTubeListViewModel by viewModel()
    
    @Composable
    public override fun FragmentContent() {
        val events = viewModel.events
        ObserveViewModelEvents(events)
        val stateUI: YouTubeListStateUI = viewModel.stateUI
        val listener: YouTubeListViewModel = viewModel
        YouTubeListScreen(stateUI, listener)
    }
    
    public override suspend fun onViewModelEvent(event: ViewModelEvent) {
        if(event == ShowYouTubeFiltersEvent) {
            YouTubeFiltersDialog.show(childFragmentManager)
        }
        else {
            super.onViewModelEvent(event)
        }
    }
    
}
