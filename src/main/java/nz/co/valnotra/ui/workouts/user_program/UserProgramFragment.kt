/*
 * Reuses the media program screen for a user program. It overrides the inherited view model
 * property, collects that model's state and events, and renders MediaProgramScreen with the model
 * as listener.
 */
package nz.co.valnotra.ui.workouts.user_program

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import nz.co.valnotra.ui.workouts.media_program.MediaProgramFragment
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramScreen

class UserProgramFragment : MediaProgramFragment() {

    /**
     * Kotlin property overriding means inherited code that reads viewModel also gets this
     * UserProgramViewModel.
     */
    override val viewModel by viewModel<UserProgramViewModel>()

    @Composable
    override fun FragmentContent() {
        val state = viewModel.stateUI.collectAsStateWithLifecycle()

        ObserveViewModelEvents(viewModel.events)

        MediaProgramScreen(
            state = state.value,
            uiListener = viewModel
        )
    }
}
