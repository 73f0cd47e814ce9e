/*
 * Shows the current trainer's workout programmes and reacts to picks from that list. On the first
 * view attach, the trainer is read from the interactor's cache or else loaded from the repo. Its
 * programmes are stored in the shared list and pushed to the view, and this reload repeats on each
 * workout change event. When a video finishes, the view is asked to show the first-measurement
 * dialog if the profile repo says it is needed. Selecting a programme saves it, then opens the
 * weekdays screen.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import android.util.Log.DEBUG

import com.arellomobile.mvp.InjectViewState

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

import javax.inject.Inject

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class WorkoutsProgrammesPresenter
    : BasePresenter<WorkoutsProgrammesView>()
{
    // Fills the lateinit interactor and workoutsRepo, so reading either before this runs throws.
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    @Inject
    lateinit var interactor: WorkoutsInteractor

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    // Data...
    var programmes: List<WorkoutProgramme> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Update UI...
        val updateUi: suspend () -> Unit = {
            // Try to get cached trainer
            val trainer = interactor.selectedTrainer
                    // Try to get selected trainer
                    ?: workoutsRepo.getSelectedTrainer().await()

            trainer?.let {
                // Kept for onClickTop and onClickBottom; it stays empty, and those clicks do
                // nothing, until a trainer is found.
                programmes = it.programmes
                viewState.setProgrammes(it.programmes)
            }
        }


        launchUiProgress {
            updateUi()
        }

        // Each change event reruns the same load as the first attach.
        workoutsRepo.changedWorkout
                .subscribeUiUntilDestroy {
                    launchUiProgress {
                        updateUi()
                    }
                }

        // Ask for the first measurement once a video has finished
        interactor.finishVideo
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeUiUntilDestroy {
                    launchUi {
                        val needFirstMeasure = profileRepo.isNeedRequestFirstMeasure().await()

                        // Logging...
                        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "lastMeasurement: $needFirstMeasure")

                        // The comparison with true treats a null result like false, so no dialog
                        // is shown.
                        if (needFirstMeasure == true) {
                            viewState.showAddMeasureDialog(Date())
                            profileRepo.onRequestFirstMeasure().await()
                        }
                    }
                }
    }

    fun onSelect(item: WorkoutProgramme) {
        launchUiProgress {
            // Logging...
            if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onSelect(${item.uuid})")

            // Navigation waits for the save; if the awaited save throws, the following navigation
            // line is never reached.
            workoutsRepo.onSelectProgramme(item).await()
            ciceroneActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentWeekdays
            )
        }
    }

    fun onClickTop() {
        // Logging...
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onClickTop()")

        // Top takes the last entry, so with [A, B, C] top picks C and bottom picks A.
        programmes.lastOrNull()?.let { onSelect(it) }
    }

    fun onClickBottom() {
        // Logging...
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onClickBottom()")

        programmes.firstOrNull()?.let { onSelect(it) }
    }
}
