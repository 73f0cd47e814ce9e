/*
 * Hosts the note-editing screen in a fragment. Its view model is built lazily by the injected
 * assisted factory from the argument parcelable. The screen is rendered from the view model's
 * state flow, with the view model acting as the UI listener and its events observed.
 */
package nz.co.valnotra.ui.notes.edit_workout_note

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.ui.base.compose.ComposeFragment

class EditWorkoutNoteFragment : ComposeFragment() {

    /**
     * The initializer below reads this field, so inject() must have run before viewModel is first
     * accessed.
     */
    @Inject
    lateinit var vmAssistedFactory: EditWorkoutNoteViewModel.Factory

    private val viewModel: EditWorkoutNoteViewModel by viewModels {
        viewModelFactory {
            addInitializer(EditWorkoutNoteViewModel::class) {
                val bundle = requireArguments()
                // API 33 added the typed getParcelable overload; older releases only offer the
                // deprecated untyped one.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(ARGS, EditWorkoutNoteArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(ARGS)
                }
                // Throws when the argument is absent, so this fragment cannot be shown without
                // EditWorkoutNoteArgs.
                val args = requireNotNull(parcelable) as EditWorkoutNoteArgs
                vmAssistedFactory.create(args)
            }
        }
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    @Composable
    override fun FragmentContent() {
        val state = viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        EditWorkoutNoteScreen(state = state.value, uiListener = viewModel)
    }

}

/**
 * Callers creating this fragment must store the args under this bundle key.
 */
private const val ARGS = "edit_workout_note.args"
