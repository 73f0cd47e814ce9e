/*
 * Drives the YouTube workout screen from the workout selected in the interactor. The init block
 * puts the mapped workout into state at once, then keeps the note field in step with the
 * repository's note flow for that workout's uuid until viewModelScope ends. The fragment reads
 * stateUI and the events, and the screen calls the listener methods, which navigate through
 * ciceroneActivity. With no selected workout, both init and the edit-note click emit an error
 * event instead.
 */
package nz.co.valnotra.ui.youtube.workout

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteArgs
import nz.co.valnotra.utils.logD

class YouTubeWorkoutViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val youTubeInteractor: YouTubeInteractor,
    private val youTubeRepo: YouTubeRepo,
) : BaseViewModel(vmArgs), YouTubeWorkoutScreenUIListener {
    /**
     * Single mutable holder of screen state, and update applies each copy atomically so the
     * workout write and later note writes keep each other's fields.
     */
    private val state = MutableStateFlow(YouTubeWorkoutStateUI())
    val stateUI: StateFlow<YouTubeWorkoutStateUI>
        get() = state.asStateFlow()

    init {
        youTubeInteractor.selectedWorkout?.let { workout ->
            state.update {
                it.copy(
                    workout = workout.toYouTubeWorkoutItem()
                )
            }
            youTubeRepo
                .getWorkoutNoteFlow(workout.uuid)
                .onEach { note ->
                    state.update {
                        // A null from the flow sets note back to null, so the screen shows no
                        // note.
                        it.copy(
                            note = note?.toYouTubeWorkoutNoteItem()
                        )
                    }
                }
                .catch { processError(Exception(it)) }
                .launchIn(viewModelScope)
        } ?: emitEvent(ShowError(BaseView.ErrorMessage.AppErrorInteractor))
    }

    override fun onBackClick() {
        ciceroneActivity.back()
    }

    override fun onVideoClick() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentYoutubeVideoPlayer)
    }

    override fun onEditNoteClick() {
        logD { "onEditNoteClick()" }
        // Reads the selection again at click time, because the editor is keyed by the workout's
        // uuid.
        youTubeInteractor.selectedWorkout?.let {
            val args = EditWorkoutNoteArgs.youtubeWorkoutNote(youtubeWorkoutId = it.uuid)
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentEditWorkoutNote(args))
        } ?: emitEvent(ShowError(BaseView.ErrorMessage.AppErrorInteractor))
    }
}
