/*
 * Lets the user view, edit, save or delete the note attached to one workout, whose data comes from
 * one of two repositories chosen by the screen arguments. The repository-specific executor is
 * picked once, when the view model is built, and init then starts a load that fills the state with
 * the workout title, the stored note text and the delete button's enabled flag. UI callbacks
 * update the input in the state flow and recompute the save button. Save and delete call the same
 * executor before navigating back. currentWorkoutNote keeps the note read at load time and decides
 * whether saving copies it or builds a new note.
 */
package nz.co.valnotra.ui.notes.edit_workout_note

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutNote
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.withArgs

class EditWorkoutNoteViewModel @AssistedInject constructor(
    vmArgs: ViewModelArgs,
    @Assisted private val args: EditWorkoutNoteArgs,
    youTubeRepo: YouTubeRepo,
    rtwRepo: RTWRepo,
) : BaseViewModel(vmArgs), EditWorkoutNoteScreenUIListener {

    /**
     * Dagger supplies the other constructor parameters, and only the screen arguments are passed
     * per call through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            editWorkoutNoteArgs: EditWorkoutNoteArgs
        ): EditWorkoutNoteViewModel
    }

    /**
     * Set only by loadNote. It is null until that load finishes or when no note is stored, which
     * makes save build a new note and makes delete do nothing.
     */
    private var currentWorkoutNote: WorkoutNote? = null

    /**
     * Kept private so only this class mutates it, while stateUI hands the screen a read-only view.
     */
    private val state: MutableStateFlow<EditWorkoutNoteStateUI> =
        MutableStateFlow(EditWorkoutNoteStateUI())
    val stateUI: StateFlow<EditWorkoutNoteStateUI>
        get() = state.asStateFlow()


    /**
     * Hides which repository backs the note, so the rest of the view model calls the same four
     * methods whatever the workout source.
     */
    private sealed interface NoteActionsExecutor {

        suspend fun getWorkoutTitle(): TextResource
        suspend fun getNote(): WorkoutNote?
        suspend fun saveNote(note: WorkoutNote)
        suspend fun deleteNote(note: WorkoutNote)

        class RTW(
            private val workoutId: String,
            private val rtwRepo: RTWRepo
        ) : NoteActionsExecutor {
            override suspend fun getWorkoutTitle(): TextResource {
                // The workout title and the trainer are both passed as format arguments to one
                // string resource.
                val workout = rtwRepo.getCachedRTWorkout(workoutId)
                return R.string.add_notes_workout_title_placeholder_title_trainer.withArgs(listOf(
                        workout.title,
                        workout.trainer
                    ))
            }

            // Only the first emitted value is taken, or null if the flow completes without
            // emitting, so later changes to the note are not observed here.
            override suspend fun getNote(): WorkoutNote? =
                rtwRepo.getRTWNoteFlow(workoutId).firstOrNull()

            override suspend fun saveNote(note: WorkoutNote) {
                rtwRepo.saveRTWNote(note)
            }

            override suspend fun deleteNote(note: WorkoutNote) {
                rtwRepo.deleteRTWNote(note)
            }

        }

        class YouTube(
            private val workoutId: String,
            private val youTubeRepo: YouTubeRepo
        ) : NoteActionsExecutor {
            override suspend fun getWorkoutTitle(): TextResource {
                val workout = youTubeRepo.getYouTubeWorkout(workoutId)
                return R.string.add_notes_workout_title_placeholder_title_trainer.withArgs(listOf(
                        workout.title,
                        "Jordan"
                    ))
            }

            override suspend fun getNote(): WorkoutNote? =
                youTubeRepo.getWorkoutNoteFlow(workoutId).firstOrNull()

            override suspend fun saveNote(note: WorkoutNote) {
                youTubeRepo.saveWorkoutNote(note)
            }

            override suspend fun deleteNote(note: WorkoutNote) {
                youTubeRepo.deleteWorkoutNote(note)
            }
        }

        // Used when neither workout id is present. Every method reports an app error through
        // onError instead of touching a repository, so each call emits its own error event.
        class Unknown(private val onError: () -> Unit) : NoteActionsExecutor {
            override suspend fun getWorkoutTitle(): TextResource {
                onError()
                return "".res()
            }

            override suspend fun getNote(): WorkoutNote? = null.also {
                onError()
            }

            override suspend fun saveNote(note: WorkoutNote) {
                onError()
            }

            override suspend fun deleteNote(note: WorkoutNote) {
                onError()
            }
        }
    }

    /**
     * The RTW id wins when both ids are set: rtwWorkoutId "a" with youtubeWorkoutId "b" yields
     * RTW("a").
     */
    private val noteActionsExecutor: NoteActionsExecutor =
        args.rtwWorkoutId?.let {
            NoteActionsExecutor.RTW(it, rtwRepo)
        } ?: args.youtubeWorkoutId?.let {
            NoteActionsExecutor.YouTube(it, youTubeRepo)
        } ?: NoteActionsExecutor.Unknown {
            emitEvent(ShowError(BaseView.ErrorMessage.AppError))
        }

    init {
        logd("Init EditWorkoutNoteViewModel, args=$args")
        // Loading starts at construction, so the screen shows default state until the coroutine
        // updates it.
        loadNote()
    }


    private fun loadNote(): Job = launchNet {
        logd("loadWorkoutNote()")
        // The note is read before the state update, because the input falls back to empty text
        // when no note is stored.
        currentWorkoutNote = noteActionsExecutor.getNote()
        state.update {
            it.copy(
                title = noteActionsExecutor.getWorkoutTitle(),
                input = currentWorkoutNote?.text ?: ""
            )
        }
        // Delete is only enabled when a stored note exists to delete.
        state.value.btnDelete.isEnabled.value = currentWorkoutNote != null
    }

    override fun onBackClick() {
        ciceroneActivity.back()
    }

    override fun onNoteChanged(input: String) {
        state.update { it.copy(input = input) }
        validateSaveButton()
    }

    /**
     * Save is enabled only when the input has non-whitespace text that differs from the stored
     * text. With stored "run", input "run" disables it and "run 5k" enables it; with no stored
     * note, any non-blank input enables it.
     */
    private fun validateSaveButton() {
        state.value.btnSave.isEnabled.value = state.value.input.let {
            it.isNotBlank() && it != currentWorkoutNote?.text
        }
    }

    override fun onDeleteClick() {
        logd("onDeleteClick()")
        launchNet {
            currentWorkoutNote?.let {
                noteActionsExecutor.deleteNote(it)
            } ?: run {
                logd("Cannot delete note: note is null.")
                return@launchNet
            }

            ciceroneActivity.back()
        }
    }

    override fun onSaveClick() {
        logd("onSaveClick()")
        launchNet {
            // An existing note keeps its other fields and createdAt, and only its text and
            // updatedAt change. Otherwise a new note is keyed by args.workoutId with both
            // timestamps set now.
            val workoutNotes: WorkoutNote = currentWorkoutNote?.copy(
                text = state.value.input,
                updatedAt = LocalDateTime.now()
            ) ?: WorkoutNote(
                workoutUuid = args.workoutId,
                text = state.value.input,
                createdAt = LocalDateTime.now(),
                updatedAt = LocalDateTime.now()
            )

            noteActionsExecutor.saveNote(workoutNotes)

            // Navigation back runs only after saveNote returns inside the same coroutine.
            ciceroneActivity.back()
        }
    }

}
