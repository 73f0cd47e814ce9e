/*
 * Renders the create-user-program screen in Compose and turns view-model events into modal
 * dialogs, passing each user choice back to the view model. Each dialog handler first subscribes
 * to the host activity's result stream, then shows its dialog with a request code from the
 * companion object. A result counts only when its request code matches and it is RESULT_OK. The
 * returned position is then mapped back into the same options sequence the dialog labels were
 * built from.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.compose.components.titleCapResId
import nz.co.valnotra.ui.extra.dialogs.DialogListPicker
import nz.co.valnotra.ui.extra.dialogs.DialogMultipleOptionsPicker
import nz.co.valnotra.ui.extra.dialogs.DialogOptionsPicker
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.consume
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.stringFromId

class CreateUserProgramFragment : ComposeFragment() {

    private val viewModel by viewModel<CreateUserProgramViewModel>()

    @Composable
    override fun FragmentContent() {
        // The cast assumes stateUI only ever emits CreateUserProgramStateUI; any other state type
        // throws ClassCastException during composition.
        val state = viewModel.stateUI.collectAsStateWithLifecycle().value as CreateUserProgramStateUI
        ObserveViewModelEvents(viewModel.events)
        // The view model itself is the listener, so screen interactions call it directly rather
        // than going through this fragment.
        CreateUserProgramScreen(state = state, uiListener = viewModel)
    }

    /**
     * Handles the five dialog-request events here and hands every other event to the base class.
     */
    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when (event) {
            is CreateUserProgramViewModel.ShowProgramIntensityLevelPicker -> onShowProgramIntensityLevelPicker(
                event = event
            )

            is CreateUserProgramViewModel.ShowProgramCategoryPicker -> onShowProgramCategoryPicker(
                event = event
            )

            is CreateUserProgramViewModel.ShowProgramWeeksCountPicker -> onShowProgramWeeksCountPicker(
                event = event
            )
            is CreateUserProgramViewModel.ShowConfirmWeeksChange -> onShowConfirmWeeksChange(
                event = event
            )
            is CreateUserProgramViewModel.ShowChooseWorkoutTypeDialog -> onShowChooseWorkoutTypeDialog(
                event = event
            )
            else -> super.onViewModelEvent(event)
        }
    }

    private fun onShowProgramIntensityLevelPicker(
        event: CreateUserProgramViewModel.ShowProgramIntensityLevelPicker,
    ) {
        // take(1) limits each subscription to a single result. If that result has another request
        // code or is cancelled, no selection reaches the view model. With no base activity, the
        // dialog still opens but its result is never read.
        baseActivity?.activityResult?.take(1)?.also { res ->
            res.subscribeUiUntilDestroy { result ->
                if (result.requestCode == REQUEST_DIALOG_INTENSITY && result.resultCode == Activity.RESULT_OK) {
                    // The returned index must lie within IntensityLevel.entries, since the dialog
                    // labels below are that list in order.
                    val selectedIndex = result.data?.getIntExtra("TAG_SELECTED", -1)!!
                    viewModel.onIntensityLevelSelected(IntensityLevel.entries[selectedIndex])
                }
            }
        }
        // A null current level preselects the first entry.
        DialogListPicker.show(
            parentFragmentManager,
            IntensityLevel.entries.map { getString(it.titleCapResId()) },
            selectedId = event.selectedLevel?.ordinal ?: 0,
            request = REQUEST_DIALOG_INTENSITY,
        )
    }

    private fun onShowProgramWeeksCountPicker(event: CreateUserProgramViewModel.ShowProgramWeeksCountPicker) {
        // The options are turned into a list once, so the labels and the result lookup share the
        // same positions.
        val options = event.options.toList()
        baseActivity?.activityResult?.take(1)?.also { res ->
            res.subscribeUiUntilDestroy { result ->
                if (result.requestCode == REQUEST_DIALOG_WEEKS && result.resultCode == Activity.RESULT_OK) {
                    val selectedIndex = result.data?.getIntExtra("TAG_SELECTED", -1)!!
                    val selectedOption = options[selectedIndex]
                    viewModel.onWeeksCountSelected(selectedOption)
                }
            }
        }
        // Each label is the weeks plural resource for that count, or an empty string if it
        // resolves to null. The preselected position falls back to 0 when the current option is
        // absent. For example, options [4, 8, 12] with 8 selected give 1, while 6 gives -1, which
        // becomes 0.
        DialogListPicker.show(
            parentFragmentManager,
            options.map { i -> R.plurals.weeks.pluralWithArgs(i, listOf(i)).consume(requireContext()) ?: "" },
            selectedId = options.indexOfFirst { option -> option == event.selectedOption }.takeIf { it >= 0 } ?: 0,
            request = REQUEST_DIALOG_WEEKS,
        )
    }

    /**
     * The proposed week count travels in the event and is passed on only when the user confirms.
     * Declining leaves the view model untouched.
     */
    private fun onShowConfirmWeeksChange(event: CreateUserProgramViewModel.ShowConfirmWeeksChange) {
        baseActivity?.activityResult?.take(1)?.also { res ->
            res.subscribeUiUntilDestroy { result ->
                if (result.requestCode == REQUEST_WEEKS_CHANGE_CONFIRMATION && result.resultCode == Activity.RESULT_OK) {
                    viewModel.onWeeksCountConfirmed(event.newValue)
                }
            }
        }
        // Locale.ROOT keeps the upper-casing independent of the device language.
        DialogYesNo.show(
            parentFragmentManager,
            REQUEST_WEEKS_CHANGE_CONFIRMATION,
            getString(R.string.user_program_confirm_weeks_change_title).uppercase(Locale.ROOT),
            getString(R.string.user_program_confirm_weeks_change_body),
            getString(R.string.confirm).uppercase(Locale.ROOT),
        )
    }

    private fun onShowProgramCategoryPicker(event: CreateUserProgramViewModel.ShowProgramCategoryPicker) {
        baseActivity?.activityResult?.take(1)?.also { res ->
            res.subscribeUiUntilDestroy { result ->
                if (result.requestCode == REQUEST_DIALOG_CATEGORIES && result.resultCode == Activity.RESULT_OK) {
                    // The multi-select dialog returns an array of positions rather than a single
                    // index.
                    val selectedIndexes = result.data?.getIntArrayExtra("TAG_SELECTED")!!
                    // Keeps the options whose position appears in the returned array, in
                    // event.options order whatever the array's order. For example, options [A, B,
                    // C] with [2, 0] give [A, C].
                    val selectedOptions = event.options.filterIndexed { index, _ ->
                        selectedIndexes.contains(index)
                    }
                    viewModel.onCategoriesSelected(selectedCategories = selectedOptions)
                }
            }
        }
        // The preselected positions are those options found in selectedOptions by equality.
        DialogMultipleOptionsPicker.show(
            parentFragmentManager,
            getString(R.string.categories).uppercase(Locale.ROOT),
            getString(R.string.user_program_categories_description),
            event.options.map { it.title.uppercase(Locale.ROOT) },
            event.options.mapIndexedNotNull { index, option ->
                if (option in event.selectedOptions) index else null
            },
            getString(R.string.user_program_save_categories).uppercase(Locale.ROOT),
            requestCode = REQUEST_DIALOG_CATEGORIES,
        )
    }

    private fun onShowChooseWorkoutTypeDialog(
        event: CreateUserProgramViewModel.ShowChooseWorkoutTypeDialog,
    ) {
        baseActivity?.activityResult?.take(1)?.also { res ->
            res.subscribeUiUntilDestroy { result ->
                if (result.requestCode == REQUEST_DIALOG_WORKOUT_TYPE && result.resultCode == Activity.RESULT_OK) {
                    val selectedIndex = result.data?.getIntExtra("TAG_SELECTED", -1)!!
                    // Looks the type up by position in event.options, the same sequence the
                    // dialog labels were built from.
                    val selectedType = event.options.elementAt(selectedIndex)
                    viewModel.onWorkoutTypeSelected(
                        targetDay = event.targetDay,
                        workoutType = selectedType,
                    )
                }
            }
        }
        // The option order here must match the elementAt lookup above.
        DialogOptionsPicker.show(
            fm = parentFragmentManager,
            title = R.string.popup_choose_workout_type_title.stringFromId(requireContext()),
            subtitle = R.string.popup_choose_workout_type_subtitle.stringFromId(requireContext()),
            options = event.options.map { workoutType ->
                when (workoutType) {
                    WorkoutType.Realtime -> R.string.workout_type_realtime
                    WorkoutType.YouTube -> R.string.workout_type_youtube
                    WorkoutType.Rest -> R.string.rest_day
                }.stringFromId(requireContext()).uppercase(Locale.ROOT)
            },
            requestCode = REQUEST_DIALOG_WORKOUT_TYPE
        )
    }

    /**
     * Every dialog result arrives on the same activity stream, so these codes must stay distinct
     * for each handler to recognise its own result.
     */
    companion object {
        const val REQUEST_DIALOG_INTENSITY = 50001
        const val REQUEST_DIALOG_CATEGORIES = 50002
        const val REQUEST_DIALOG_WEEKS = 50003
        const val REQUEST_WEEKS_CHANGE_CONFIRMATION = 50005
        const val REQUEST_DIALOG_WORKOUT_TYPE = 50007
    }
}
