/*
 * Hosts the YouTube workout screen in a Compose fragment, which collects the view model's state
 * while the lifecycle allows, relays its one-off events, and hands the view model to the screen as
 * its click listener.
 */
package nz.co.valnotra.ui.youtube.workout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import nz.co.valnotra.ui.base.compose.ComposeFragment

class YouTubeWorkoutFragment : ComposeFragment() {
    private val viewModel: YouTubeWorkoutViewModel by viewModel()

    @Composable
    override fun FragmentContent() {
        val stateUI by viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        YouTubeWorkoutScreen(stateUI, viewModel)
    }
}
