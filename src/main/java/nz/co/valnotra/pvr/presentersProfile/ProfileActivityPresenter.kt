/*
 * Drives the profile activity screen, which shows one week of workout history at a time. On the
 * first view attach it loads the week given by historyRepo, then listens for history changes and
 * reloads only when a change falls in the week on show. setWeek is the single path that fills the
 * view: the date range, a summary of counts and minutes, and the per-day rows. The selectedWeek
 * field is shared by week selection, the add-workout flow and the change listener.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState

import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ActivitiesInteractor
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.repo.HistoryRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.compose.components.toActivityDayRowStates
import nz.co.valnotra.utils.toLocalDate

@InjectViewState
class ProfileActivityPresenter : BasePresenter<ProfileActivityView>() {

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    @Inject
    lateinit var historyRepo: HistoryRepo

    @Inject
    lateinit var activityInteractor: ActivitiesInteractor

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Holds the index of the week on show; setWeek writes it, and the change listener, the week
     * picker and onTryAddWorkout read it.
     */
    private var selectedWeek: Int = 0;
    /**
     * Locale.US keeps month abbreviations in English whatever the device locale is.
     */
    private val weekDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM", Locale.US)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        launchNet {
            // The first week shown is the index returned by getWeeksCount.
            setWeek(historyRepo.getWeeksCount())
        }
        // Changes to entries from other weeks are ignored, so editing history outside the visible
        // week causes no reload.
        subscribeUiUntilDestroy(historyRepo.getChangeHistoryEntryObservable()) {
            // reload the shown week when one of its entries changes
            if (it.entry.weekNum == selectedWeek) {
                setWeek(selectedWeek)
            }
        }
    }

    fun selectWeekClick() {
        launchUi {
            // Passes the current week so the picker can mark it as selected.
            viewState.showSelectWeekNum(historyRepo.getWeekNums(), selectedWeek)
        }
    }

    fun showWeek(weekNumber: Int) {
        setWeek(weekNumber)
    }

    /**
     * Returns true when the user may add a workout. Otherwise it returns false after setting the
     * paywall popup flag and navigating to the subscription screen.
     */
    fun onTryAddWorkout(): Boolean {
        return if (profileRepo.isAllowed(AccessScope.Other)) {
            // Stores the target week in the interactor so the add-workout flow knows which week
            // the new entry belongs to.
            activityInteractor.weekNumWorkoutForAdd = selectedWeek
            viewState.showAddWorkout()
            true
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
            false
        }
    }

    fun deleteWorkout(item: WorkoutHistoryEntry) {
        launchNet(true) {
            workoutsRepo.removeHistoryWorkout(item).await()
        }
    }

    private fun setWeek(weekNumber: Int) {
        // The field is assigned before the coroutine starts, and the coroutine reads the field
        // rather than the argument, so a later setWeek call that runs first decides which week
        // gets loaded.
        selectedWeek = weekNumber
        launchNet {
            val weekNum = historyRepo.getWeekNum(selectedWeek)
            // Both ends of the range are formatted as day and short month, joined by " - ".
            viewState.setWeekRange(weekNum.from.toLocalDate().format(weekDateFormatter) + " - " + weekNum.to.toLocalDate().format(weekDateFormatter))

            val weekHistoryOverall = workoutsRepo.getWeekHistoryOverall(weekNum.from, weekNum.to)
            val weekHistoryEntry = weekHistoryOverall.await()

            // Example: num 0, 2 own and 3 programme workouts, and 5,400,000 ms give week 1, 5
            // workouts and 90 minutes; toMinutes truncates, so 90,000 ms shows as 1 minute.
            viewState.setWeekOverallData(WeekOverallData(
                    weekNum.num + 1,  // week number is index + 1
                    weekHistoryEntry.workoutsOwnCompleted + weekHistoryEntry.workoutsProgrammeCompleted,
                    TimeUnit.MILLISECONDS.toMinutes(weekHistoryEntry.durationMs).toInt()
            ))

            val historyEntries = workoutsRepo.getHistory(weekNum.from, weekNum.to).await()
            // The day rows are loaded last, after the summary has already been sent to the view.
            viewState.setWeekDays(historyEntries.toActivityDayRowStates())
        }
    }
}
