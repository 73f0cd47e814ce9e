/*
 * Drives the dialog for adding a user's own workout to a week. On first attach it reads the
 * pending week number from the interactor, looks up that week's dates and pushes the initial input
 * to the view; if no week number is set, it dismisses the dialog instead. onOk stores the workout
 * in history, clears the pending week and dismisses the dialog, while onCancel only dismisses it.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.InjectViewState
import java.util.Date
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ActivitiesInteractor
import nz.co.valnotra.m.repo.HistoryRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.logE
import nz.co.valnotra.utils.truncTime

@InjectViewState
class ActivitiesPageWeekAddWorkoutPresenter : BasePresenter<ActivitiesPageWeekAddWorkoutView>() {
    @Inject lateinit var interactor: ActivitiesInteractor
    @Inject lateinit var historyRepo: HistoryRepo
    @Inject lateinit var workoutsRepo: WorkoutsRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        launchUiProgress {
            val weekNo = interactor.weekNumWorkoutForAdd
            if (weekNo != null) {
                val weekNum = historyRepo.getWeekNum(weekNo)
                val weekDate = Date()
                val fromDate = weekNum.from.truncTime()
                // midDate is halfway between the truncated week start and the week's end, e.g.
                // 0 ms and 1000 ms give 500 ms.
                val midDate = Date((fromDate.time + weekNum.to.time) / 2)
                // The initial date is now when now falls inside the week, and otherwise the week's
                // midpoint. The picker range runs from 1000 days before the week start to 1000
                // days after today, and the defaults are 30 minutes with empty text.
                val input = ActivitiesPageWeekAddWorkoutView.UiInput(
                    fromDate.addDay(-1000),
                    weekDate.addDay(1000).truncTime(),
                    if (weekDate >= fromDate && weekDate <= weekNum.to) weekDate else midDate,
                    30,
                    ""
                )
                viewState.setInput(input)
            } else {
                logE("onFirstViewAttach() interactor.weekNumWorkoutForAdd is null")
                viewState.dismiss()
            }

        }
    }

    fun onOk(uiInput: ActivitiesPageWeekAddWorkoutView.UiInput) {
        // Minutes are converted to milliseconds, so 30 minutes gives 1,800,000 ms.
        workoutsRepo.addHistoryOwnWorkout(uiInput.text, uiInput.date, uiInput.durationMin * 60 * 1000L)
        // Clearing the pending week means that a fresh presenter finding null will dismiss at
        // once.
        interactor.weekNumWorkoutForAdd = null
        viewState.dismiss()
    }

    fun onCancel() {
        viewState.dismiss()
    }
}
