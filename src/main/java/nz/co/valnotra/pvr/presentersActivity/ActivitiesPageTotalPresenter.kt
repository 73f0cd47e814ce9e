/*
 * Builds the total-activity summary, made of the overall week history plus the achievements sorted
 * by sortOrder, and pushes it to the view in a single showOverall call. On first attach it builds
 * this once. It builds it again whenever the workout-history change stream, the new-achievements
 * stream or the isSyncOn stream emits. Each build runs as a coroutine started by launchNet.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.InjectViewState

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.m.repo.GoogleFitRepo
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.truncTime

@InjectViewState
class ActivitiesPageTotalPresenter : BasePresenter<ActivitiesPageTotalView>() {

    @Inject lateinit var googleFitRepo: GoogleFitRepo
    @Inject lateinit var stringRepo: StringRepo
    @Inject lateinit var workoutsRepo: WorkoutsRepo

    override fun inject() { Injector.instance().appComponent.inject(this) }

    /**
     * The initial updateUi call fills the screen straight away, without waiting for any of the
     * three streams below to emit.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateUi()

        workoutsRepo.changeHistoryEntryObservable.subscribeUiUntilDestroy { updateUi() }
        workoutsRepo.achievementsNew.subscribeUiUntilDestroy { updateUi() }
        googleFitRepo.isSyncOn().subscribeUiUntilDestroy { updateUi() }
    }


    /**
     * Returns the launched Job; the callers here ignore it, so repeated emissions can start
     * overlapping builds.
     */
    private fun updateUi(): Job = launchNet() {

        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "updateUi()")

        workoutsRepo.workoutsStart?.date?.let {
            googleFitRepo.getCaloriesCountPerDay(it.truncTime(), Date())
        }

        // Overall history is fetched first but awaited only after the achievements have arrived
        // and been sorted.
        val deferredOverallStats = workoutsRepo.weekHistoryOverall

        val deferredAchievements = workoutsRepo.achievements
        // Sorts in ascending order, so sortOrder values 3, 1, 2 come out as 1, 2, 3.
        val achievements: List<WorkoutAchievement> = deferredAchievements.await().sortedBy {
            it.sortOrder
        }
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, achievements.toString())

        viewState.showOverall(
                ActivitiesPageTotalView.UiData(
                        historyOverall = deferredOverallStats.await(),
                        achievement = achievements))
    }
}
