/*
 * Shows one selected workout and its exercises, and sends the user on to the exercise, player or
 * cardio screens. On first attach it takes the interactor's selected workout, or goes back to the
 * workouts tabs if there is none. After that it keeps `workout` in step with selection changes and
 * repository updates for the same uuid. A download runs in a stored job that reports progress,
 * sets isWorkoutLoading to block exercise actions, and can be cancelled through cancelDownload.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.backTo
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.errorLog

@InjectViewState
class WorkoutPagePresenter : BasePresenter<WorkoutPageView>() {
    @Inject
    lateinit var interactor: WorkoutsInteractor
    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    /**
     * Assigned in onFirstViewAttach and onDownloadStart; reading it before any selection throws,
     * because it is lateinit.
     */
    lateinit var workout: WorkoutWorkout
    /**
     * Set only by onDownloadStart, so cancelDownload needs a download to have been started first.
     */
    private lateinit var workoutLoading: Job
    var isWorkoutLoading = false

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        interactor.selectedWorkout?.let { workoutLcl ->
            debug { "workoutLcl: ${workoutLcl.name}" }
            workout = workoutLcl
            viewState.setWorkout(workout)
            subscribeUiUntilDestroy(interactor.selectWorkout,
                onNext = {
                    debug { "interactor.selectWorkout: ${it.uuid} ${it.isVideoLoad}" }
                    workout = it
                    viewState.setWorkout(workout)
                })
            // Changes to other workouts are ignored. A match is passed to the interactor and is
            // not assigned here.
            subscribeUiUntilDestroy(workoutsRepo.changedWorkout,
                onNext = {
                    if (it.uuid == workout.uuid) {
                        debug { "workoutsRepo.changedWorkout: ${it.uuid} ${it.isVideoLoad}" }
                        interactor.onSelectWorkout(it)
                    }
                })
        } ?: run { ciceroneActivity.backTo(Routes.workouts.activityMainTabs) }
    }

    fun onSelect(item: WorkoutExercise) {
        debug { "onSelect(${item.uuid})" }
        // Taps are ignored while a download runs, so the selection cannot change during it.
        if (!isWorkoutLoading) {
            interactor.onSelectExercise(item)
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWorkoutExercise)
        }
    }

    fun onChange(item: WorkoutExercise) = doIfAllowed(AccessScope.Other) {
        debug { "onChange($item)" }
        if (!isWorkoutLoading) {
            interactor.onSelectExercise(item)
            viewState.showSelectExercise()
        }
    }

    fun onDownloadStart(): Boolean = doIfAllowed(AccessScope.Other) {
        workoutLoading = launchNet(false) {
            debug { "onDownloadStart()" }
            // Progress is filtered by uuid, so another workout's download does not move this
            // page's indicator.
            val workoutJob = subscribeUiUntilDestroy(workoutsRepo.loadWorkoutProgress,
                onNext = { (workoutCopy, progress) ->
                    if (workoutCopy.uuid == workout.uuid) {
                        viewState.showDownload(true, progress)
                    }
                })
            try {
                isWorkoutLoading = true
                // A workout whose video is already loaded skips the download and goes straight to
                // the player.
                if (!workout.isVideoLoad) {
                    viewState.showDownload(true, 0)
                    // The returned copy replaces `workout`, so the player is selected with the
                    // downloaded version.
                    workout = workoutsRepo.onDownloadWorkout(this@WorkoutPagePresenter, workout).await()
                    workoutJob.dispose()
                    viewState.showDownload(false, 100)
                }
                interactor.onSelectWorkout(workout)
                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWorkoutPlayer)
            } catch (e: Exception) {
                errorLog("onDownloadStart()", e)
                // hide the download progress after a short delay
                launchUi {
                    delay(300)
                    viewState.showDownload(false, 0)
                }
                workoutJob.dispose()
                // Cancellation from cancelDownload also lands here, because CancellationException
                // is an Exception. The progress is hidden and the error is passed on.
                throw e
            } finally {
                // This runs on success, failure and cancellation alike, so exercise actions are
                // unblocked again.
                isWorkoutLoading = false
            }
        }
    }

    fun startCardio(exercise: WorkoutExercise): Boolean = doIfAllowed(AccessScope.Other) {
        debug { "startCardio(${exercise.name})" }
        launchNet {
            interactor.onSelectWorkout(workout)
            interactor.onSelectExercise(exercise)
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWorkoutPlayerCardio)
        }
    }

    fun cancelDownload(): Boolean = doIfAllowed(AccessScope.Other) {
        launchNet {
            // Waits until the cancelled job, including its catch and finally blocks, has finished.
            workoutLoading.cancelAndJoin()
        }
    }
}
