/*
 * Drives the workout-finish screen. During construction it copies the interactor's finished
 * workout into a state flow, or routes back to the main tabs when there is none. Close ends the
 * activity. The selfie button emits an event asking the view to show a photo-source popup. A
 * picked photo goes to the camera interactor before the view model routes to the selfie screen.
 */
package nz.co.valnotra.ui.workouts.workout_finish

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.rout.backTo
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.utils.logd

class WorkoutFinishViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val workoutInteractor: WorkoutsInteractor,
    private val cameraInteractor: CameraInteractor,
    private val workoutsRepo: WorkoutsRepo
) : BaseViewModel(vmArgs), WorkoutFinishScreenUiListener {

    private val state = MutableStateFlow(WorkoutFinishStateUI())
    /**
     * The mutable flow stays private, so only this view model can change the state.
     */
    val stateUI: StateFlow<WorkoutFinishStateUI> get() = state.asStateFlow()

    init {
        loadWorkout()
    }

    override fun onCloseClick() {
        logd { "onClose()" }
        baseView.finishActivity()
    }

    override fun onTakeSelfieClick() {
        emitEvent(ShowPickPhotoSourcePopup)
    }

    fun createTempImageFile() = workoutsRepo.createTempImageFile()

    fun onPhotoPicked(file: File) {
        logd { "onPhotoPicked($file)" }
        // The photo is set before navigating, so it is already stored when the selfie route is
        // requested.
        cameraInteractor.setNewPhoto(file)
        ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentPhotoSelfie)
        baseView.finishActivity()
    }

    private fun loadWorkout() {
        // This is null when the interactor holds no finished workout, because toStateUI is only
        // reached through the safe call.
        val wl = workoutInteractor.finishedWorkout?.toStateUI()
        if (wl != null) {
            state.value = wl
        } else {
            logd { "Workout for WorkoutFinish screen not found, go back." }
            ciceroneActivity.backTo(Routes.workouts.activityMainTabs)
        }
    }

}
