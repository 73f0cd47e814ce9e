/*
 * Shows one workout exercise that was selected earlier through the shared interactor. On first
 * attach it pushes the exercise and its replacements to the view. If the exercise's video is not
 * loaded yet, it downloads it in the background, stores the returned copy as the new selection and
 * shows it again. With nothing selected, it goes back to the main tabs instead.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.backTo
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.utils.debug

@InjectViewState
class WorkoutExercisePagePresenter : BasePresenter<WorkoutExercisePage>() {

    @Inject lateinit var interactor: WorkoutsInteractor
    @Inject lateinit var workoutsRepo: WorkoutsRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The selection is shared state set through interactor.onSelectExercise before this page
        // opens, so null means there is nothing to show.
        val exercise = interactor.selectExercise
        if (exercise != null) {
            debug("exercise: ${exercise.name}")
            viewState.setExercise(exercise)
            viewState.setReplacements(exercise.replacements)
            if (!exercise.isVideoLoaded) {
                launchNet(false) {
                    // The download needs the workout as well as the exercise; with no selected
                    // workout the block does nothing and the view keeps the exercise without its
                    // video.
                    interactor.selectedWorkout?.let { workout ->
                        val cache = workoutsRepo.onDownloadExercise(workout, exercise).await()
                        // The downloaded copy replaces the selection so later readers of
                        // selectExercise see the loaded video.
                        interactor.onSelectExercise(cache)
                        viewState.setExercise(cache)
                    }
                }
            }
        } else ciceroneActivity.backTo(Routes.workouts.activityMainTabs)
    }

    /** Clicked on [WorkoutExercise]. */
    fun onClick(item: WorkoutExercise) {
        debug("onClick(name: ${item.name}, uuid: ${item.uuid})")
        // The selection must be stored before navigating, because the opened page reads it in
        // onFirstViewAttach.
        interactor.onSelectExercise(item)
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWorkoutExercise)
    }
}
