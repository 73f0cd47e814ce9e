/*
 * Keeps the weekly activity summary on the view up to date for whichever week the interactor's
 * weekNum stream emits. Each emitted week triggers an immediate refresh. It also replaces three
 * subscriptions, to workout history changes, programme selection changes and the Google Fit sync
 * flag, so that any event from them refreshes that same week. The refresh reads weekly calories
 * and the week's workout history from the repositories, then hands the history to the view.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.InjectViewState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ActivitiesInteractor
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.repo.GoogleFitRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.truncTime

@Suppress("unused", "FunctionName")
@InjectViewState
class ActivitiesPageWeeksPresenter : BasePresenter<ActivitiesPageWeeksView>() {

    @Inject
    lateinit var interactor: ActivitiesInteractor

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    @Inject
    lateinit var googleFitRepo: GoogleFitRepo

    /**
     * Hold the subscriptions bound to the currently shown week; each new week disposes and
     * reassigns all three.
     */
    var changeHistoryDisposable: Disposable? = null
    var programmeChangedDisposable: Disposable? = null
    var isSyncOnDisposable: Disposable? = null

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUiUntilDestroy(interactor.weekNum) { weekNum ->
            updateUi(weekNum)
            // Dispose the previous week's listeners first; otherwise they would keep firing
            // updateUi with the old weekNum alongside the new ones.
            changeHistoryDisposable?.dispose()
            programmeChangedDisposable?.dispose()
            isSyncOnDisposable?.dispose()

            changeHistoryDisposable = subscribeUiUntilDestroy(workoutsRepo.changeHistoryEntryObservable) {
                updateUi(weekNum)
            }

            programmeChangedDisposable = subscribeUiUntilDestroy(workoutsRepo.programmeSelectChanged) {
                updateUi(weekNum)
            }

            isSyncOnDisposable = subscribeUiUntilDestroy(googleFitRepo.isSyncOn()) {
                updateUi(weekNum)
            }
        }
    }

    fun onSelectedPage(idx: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSelectedPage($idx)")
    }

    fun updateUi(weekNum: WeekNum) {
        // Calories are requested from the start of the from day to the start of the day after to,
        // which covers the whole of the last day.
        launchUiProgress {
            // weekly total of the daily calorie counts, scaled by 1/1000
            val cal = googleFitRepo.getCaloriesCountPerDay(weekNum.from.truncTime(), weekNum.to.addDay(1).truncTime()).await()?.entries?.fold(0f) { sum, entry -> sum + entry.value / 1000f }
            // The view receives only the workout history summary for the from..to range.
            viewState.setWorkoutWeeksOverall(workoutsRepo.getWeekHistoryOverall(weekNum.from, weekNum.to).await())
        }
    }

}
