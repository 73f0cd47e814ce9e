/*
 * Shows the workout programs list as a Compose screen and turns one-off view-model events into
 * dialogs. Screen state flows from the view model into ProgramsScreen, while events reach
 * onViewModelEvent. Each dialog handler first subscribes a single-use listener on the activity's
 * result stream, then shows its dialog with a request code that the listener checks. Only an OK
 * result carrying the matching code calls back into the view model.
 */
package nz.co.valnotra.ui.workouts.programs

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.extra.dialogs.DialogOptionsPicker
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.ui.workouts.programs.ProgramsScreenState.AddUserProgramOptions
import nz.co.valnotra.ui.workouts.programs.ProgramsScreenState.AddUserProgramOptions.CreateOwn
import nz.co.valnotra.ui.workouts.programs.ProgramsScreenState.AddUserProgramOptions.WithCode
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel.ShowRemoveUserProgramDialog
import nz.co.valnotra.ui.workouts.programs.composable.ProgramsScreen
import nz.co.valnotra.utils.stringFromId

class WorkoutProgramsListFragment : ComposeFragment() {

    internal val viewModel: ProgramsViewModel by viewModel()

    @Composable
    override fun FragmentContent() {
        val state by viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        ProgramsScreen(state, viewModel)
    }

    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when (event) {
            ProgramsViewModel.ShowAddUserProgramDialog -> showAddUserProgramDialog()
            is ProgramsViewModel.ShowRemoveUserProgramDialog -> showRemoveUserProgramDialog(event)
            else -> super.onViewModelEvent(event)
        }
    }


    private fun showAddUserProgramDialog() {
        val actions = AddUserProgramOptions.entries

        // Add callback for dialog result:
        baseActivity?.activityResult?.take(1)?.subscribeUiUntilDestroy {
            // Because of take(1), the listener reacts only to the first result that arrives. If
            // that result is a cancel or carries another request code, it is dropped and the
            // listener does nothing more.
            if (it.requestCode == DIALOG_ADD_CUSTOM_PROGRAM && it.resultCode == Activity.RESULT_OK) {
                // The index maps back into actions because the options below are built from the
                // same entries in the same order, so index 0 picks the first entry.
                val selected = it.data?.getIntExtra("TAG_SELECTED", -1)!!
                when (actions[selected]) {
                    CreateOwn -> viewModel.createNewUserProgram()

                    WithCode -> viewModel.addUserProgramWithCode()
                }
            }
        }

        // The dialog is shown only after subscribing, so the listener is already in place when its
        // result comes back.
        DialogOptionsPicker.show(
            parentFragmentManager,
            title = R.string.new_program_title.stringFromId(requireContext()),
            subtitle = R.string.add_program_popup_subtitle.stringFromId(requireContext()),
            options = actions.map {
                // This when is exhaustive over the enum, so a new entry needs both a label here
                // and a branch in the listener above.
                when (it) {
                    CreateOwn -> R.string.add_program_popup_create
                    WithCode -> R.string.add_program_popup_with_code
                }.stringFromId(requireContext()).uppercase()
            },
            requestCode = DIALOG_ADD_CUSTOM_PROGRAM
        )
    }

    private fun showRemoveUserProgramDialog(event: ShowRemoveUserProgramDialog) {
        // Add callback for dialog result:
        baseActivity?.activityResult?.take(1)?.subscribeUiUntilDestroy {
            if (it.requestCode == DIALOG_REMOVE_USER_PROGRAM && it.resultCode == Activity.RESULT_OK) {
                // The program is captured from the event, so confirming removes the program that
                // opened this dialog.
                viewModel.onConfirmRemoveUserProgram(event.program)
            }
        }


        DialogYesNo.show(
            parentFragmentManager,
            request = DIALOG_REMOVE_USER_PROGRAM,
            title = getString(R.string.user_program_confirm_delete_title).uppercase(),
            message = getString(R.string.user_program_confirm_delete_body)
        )
    }

    companion object {
        /**
         * Each code takes the next value from a shared counter, so the two codes differ from each
         * other and from any other code drawn from it.
         */
        internal val DIALOG_ADD_CUSTOM_PROGRAM = BaseView.UNIQUE_INT.incrementAndGet()
        private val DIALOG_REMOVE_USER_PROGRAM = BaseView.UNIQUE_INT.incrementAndGet()
    }
}
