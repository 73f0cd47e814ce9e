/*
 * Backs the detail screen for one workout, looked up by args.workoutId. Construction loads the
 * cached workout into a state flow, then starts three observers: download progress, repository
 * change events and the workout's note. Each like, dislike, bookmark, download and video handler
 * first checks profile access for AccessScope.Other. If access is allowed, the action runs; if
 * not, the handler sets the paywall popup flag and opens the subscription route. The workout field
 * must be set by the first load before any handler or observer that reads it runs.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.DownloadState
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteArgs
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment
import nz.co.valnotra.ui.rtw.entity.toRTWorkoutItem
import nz.co.valnotra.ui.rtw.entity.toUI

/**
 * The Args come from the assisted Factory, and every other dependency comes from injection.
 */
class RTWDetailViewModel @AssistedInject constructor(
    vmArgs: ViewModelArgs,
    @Assisted private val args: RTWDetailFragment.Args,
    private val rtwInteractor: RTWInteractor,
    private val rtwRepo: RTWRepo,
) : BaseViewModel(vmArgs), RtwDetailScreenUiListener {

    /**
     * Only loadWorkout's coroutine assigns this, so reading it before the first load completes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var workout: ApiRTW

    /**
     * This mutable flow stays private, and the screen reads the read-only stateUI view of it.
     */
    private val state = MutableStateFlow(RTWDetailStateUI())
    val stateUI = state.asStateFlow()

    @AssistedFactory
    interface Factory {
        fun create(args: RTWDetailFragment.Args): RTWDetailViewModel
    }

    init {
        // Passing true for both flags shows progress and starts the observers once.
        loadWorkout(true, true)
    }

    override fun onBackClick() {
        ciceroneActivity.back()
    }

    override fun onDownloadClick() {
        if (profileRepo.isAllowed(AccessScope.Other)) {
            // An already downloaded video is not downloaded again, and any other download state
            // falls through to startDownload.
            if (state.value.videoDownloadState.value is DownloadState.Downloaded) {
                return
            }
            rtwInteractor.startDownload(workout)
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun onVideoClick() {
        if (profileRepo.isAllowed(AccessScope.Other)) {
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRTWVideoPlayer)
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun onBookmarkClick() {
        if (profileRepo.isAllowed(AccessScope.Other)) {
            // The displayed item toggles first, so the UI changes before the repository call
            // completes. The same pattern is used for like and dislike.
            state.value.workout?.toggleBookmark()
            launchNet(false) {
                rtwRepo.rtwBookmarkToggle(workout).await()
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun onLikeClick() {
        if (profileRepo.isAllowed(AccessScope.Other)) {
            state.value.workout?.toggleLike()
            launchNet(false) {
                rtwRepo.rtwLikeToggle(workout).await()
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun onDislikeClick() {
        if (profileRepo.isAllowed(AccessScope.Other)) {
            state.value.workout?.toggleDislike()
            launchNet(false) {
                rtwRepo.rtwDislikeToggle(workout).await()
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun onCommentsClick() {
        ciceroneActivity.navigateTo(
            Routes.workouts.activityMainFullScreen.fragmentRTWComments(RTWCommentsFragment.Args(workout.uuid))
        )
    }

    override fun onNoteClick() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentEditWorkoutNote(
            EditWorkoutNoteArgs.rtwNote(workout.uuid)
        ))
    }

    private fun loadWorkout(
        initialLoad: Boolean = false,
        isProgress: Boolean = false,
    ) {
        launchNet(isProgress) {
            // The cached workout replaces the field, then copy swaps in only the mapped item,
            // keeping the existing download state and note.
            workout = rtwRepo.getCachedRTWorkout(args.workoutId)
            state.update { oldState ->
                oldState.copy(workout = workout.toRTWorkoutItem())
            }
            // Only the first load subscribes. Reloads from observeUpdatedWorkout use the false
            // defaults, so no subscription is duplicated.
            if (initialLoad) {
                observeDownloadState()
                observeUpdatedWorkout()
                observeNote()
            }
        }
    }

    /**
     * Subscribe to state of download video in background.
     */
    private fun observeDownloadState() {
        launchNet {
            rtwInteractor.getDownloadProgress(workout)
                .mapLatest {
                    // This writes into the holder nested in the current state instead of copying
                    // the state. As a result, the state flow itself does not emit, and only
                    // readers of videoDownloadState see the change.
                    state.value.videoDownloadState.value = it
                }
                .catch {
                    // A failure is wrapped and passed to processError. After catch runs, this flow
                    // ends and no further progress is collected.
                    processError(Exception(it))
                }
                .launchIn(this)
        }
    }

    /**
     * Subscribe to state of edited workout (Eg uuid still the same but details updated, etc)
     */
    private fun observeUpdatedWorkout() {
        rtwRepo.changedRTW.subscribeUiUntilDestroy {
            // Only an event with this workout's uuid replaces the field. The reload below still
            // runs for every event and overwrites the field from the cache by args.workoutId.
            if (it.uuid == workout.uuid) {
                workout = it
            }
            launchNet {
                // loadWorkout's defaults are both false, so this reload shows no progress and
                // starts no observers.
                loadWorkout()
            }
        }
    }

    /**
     * Observes the note of this workout, so we can show it in the UI.
     */
    private fun observeNote() {
        launchNet {
            rtwRepo.getRTWNoteFlow(workout.uuid)
                .onEach { dbEntity ->
                    state.update {
                        // A null entity from the flow sets the note in the state to null.
                        it.copy(note = dbEntity?.toUI())
                    }
                }
                .catch {
                    processError(Exception(it))
                }
                .launchIn(viewModelScope)
        }
    }
}
