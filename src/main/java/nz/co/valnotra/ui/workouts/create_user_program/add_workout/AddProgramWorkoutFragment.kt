/*
 * Shows the Compose screen for adding a workout to one week and day of a user program. The view
 * model is built from Args, read from the fragment's arguments bundle, and from an injected
 * assisted factory, so inject() must run before viewModel is first used or the lateinit factory
 * throws. The composable content collects the view model's UI state and sends its events back
 * here, and filter events open dialogs.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog

class AddProgramWorkoutFragment : ComposeFragment() {

    @Inject
    lateinit var vmAssistedFactory: AddProgramWorkoutViewModel.Factory

    /**
     * Stored under KEY; the view model cannot be created unless the arguments bundle holds an
     * instance under that key.
     */
    @Parcelize
    class Args(
        val weekIndex: Int,
        val dayIndex: Int,
        val workoutType: WorkoutType
    ) : Parcelable {
        companion object {
            const val KEY = "add_program_workout.args"
        }
    }

    private val viewModel: AddProgramWorkoutViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Uses the typed getParcelable on API 33 and up, and the older untyped overload on
                // earlier versions.
                val args = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        requireArguments().getParcelable(Args.KEY, Args::class.java)
                    }
                    else -> requireArguments().getParcelable(Args.KEY)
                }
                // Throws IllegalArgumentException if the bundle has no Args under KEY.
                vmAssistedFactory.create(requireNotNull(args))

            }
        }
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    @Composable
    override fun FragmentContent() {
        val state by viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        AddProgramWorkoutScreen(state, viewModel)
    }

    /**
     * Only the two filter events are handled here, each shown as a child dialog; every other event
     * goes to the base class.
     */
    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when(event) {
            is AddProgramWorkoutViewModel.ShowYouTubeFiltersEvent -> {
                YouTubeFiltersDialog.show(childFragmentManager)
            }
            is AddProgramWorkoutViewModel.ShowRTWFiltersEvent -> {
                RTWFiltersDialog.show(childFragmentManager)
            }
            else -> super.onViewModelEvent(event)
        }
    }


}
