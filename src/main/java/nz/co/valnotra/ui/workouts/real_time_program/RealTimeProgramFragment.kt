/*
 * Shows real-time programs on the media-program screen: the fragment supplies its own view model,
 * collects its UI state, forwards its events and renders MediaProgramScreen with both.
 */
package nz.co.valnotra.ui.workouts.real_time_program

import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.workouts.media_program.MediaProgramFragment
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class RealTimeProgramFragment : MediaProgramFragment() {

    // Created through ComposeFragment's own view model factory
    override val viewModel: RealTimeProgramViewModel by viewModel()

    @Composable
    override fun FragmentContent() {
        // State collection pauses while the lifecycle is below STARTED, so a hidden screen does
        // not keep taking updates.
        val state = viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        MediaProgramScreen(state.value, viewModel)
    }
}
