/*
 * Loads the profile totals and the achievement list into the view, and reloads both when the
 * workout repository emits a history change or new achievements. Injection fills both
 * repositories. After the first view attaches, updateUi runs once, then again on each emission of
 * the two observables. Each refresh runs two separate launchNet blocks, so totals and achievements
 * may reach the view in either order.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.repo.HistoryRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.ui.profile.fragments.ProfileAchievementsScreenUiListener

@InjectViewState
class ProfileAchievementsPresenter : BasePresenter<ProfileAchievementsView>(), ProfileAchievementsScreenUiListener {
    @Inject
    lateinit var historyRepo: HistoryRepo

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateUi()
        subscribeUiUntilDestroy(workoutsRepo.changeHistoryEntryObservable) { updateUi() }
        subscribeUiUntilDestroy(workoutsRepo.achievementsNew) { updateUi() }
    }

    private fun updateUi() {
        launchNet {
            val w = workoutsRepo.weekHistoryOverall.await()
            // The week figure is the repository count plus one, so 3 stored weeks show as 4.
            // Workouts add own and programme completions, and the duration is cut to whole
            // minutes, so 119999 ms gives 1.
            viewState.setTotalData(
                TotalData(
                    (historyRepo.getWeeksCount() + 1),
                    w.workoutsOwnCompleted + w.workoutsProgrammeCompleted,
                    TimeUnit.MILLISECONDS.toMinutes(w.durationMs).toInt(),
                )
            )
        }
        launchNet {
            // Sorting ascending by sortOrder gives the view the same order on every refresh.
            val achievements = workoutsRepo.achievements.await().sortedBy { it.sortOrder }
            viewState.setAchievementsData(
                AchievementsData(
                    achievements,
                )
            )
        }
    }
}
