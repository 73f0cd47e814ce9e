/*
 * Drives a chart of one measurement type's history and goal on a profile page. On first attach it
 * subscribes to the repository's measurement, goal and measurement-system streams. Measurement and
 * unit changes rebuild the chart for the stored date group and range, and goal changes set or
 * clear the goal line. The chosen group and range are kept in fields so that later reloads reuse
 * the user's last selection.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserGoals
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartView.DateGroup
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartView.DateRange
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.add
import nz.co.valnotra.utils.isLoggable
import java.util.Date

@InjectViewState
class ProfilePagePersonalChartPresenter(
        @Suppress("MemberVisibilityCanBePrivate") val type: MeasurementType
) : BasePresenter<ProfilePagePersonalChartView>() {
    /**
     * Appending the type keeps log lines from presenters of different measurement types apart.
     */
    override val loggerTag: String = "${super.loggerTag}_$type"

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        profileRepo.userMeasurements.subscribeUiUntilDestroy {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "profileRepo.userMeasurements: $it")
            // Reloads with the stored fields, so new data keeps the current selection rather than
            // falling back to the defaults.
            onDateRangeSelected(dateGroup, dateRange)
        }
        profileRepo.userGoalsChanges.subscribeUiUntilDestroy {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "profileRepo.userGoals: $it")
            onGoalChanged(it)
        }
        profileRepo.measureSystemChange.subscribeUiUntilDestroy {
            onDateRangeSelected(dateGroup, dateRange)
            launchNet { onGoalChanged(profileRepo.getUserGoals().await()) }
        }
    }

    var dateGroup: DateGroup = DateGroup.Daily
    var dateRange: DateRange = DateRange.Weeks2

    @Suppress("MemberVisibilityCanBePrivate")
    fun onGoalChanged(userGoals: UserGoals?) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onGoalChanged($userGoals)")
        val goal: Measurement? = userGoals?.getGoal(type)
        // A null userGoals, a missing goal for this type, or a goal failing isCorrect all clear
        // the goal.
        if (goal != null && goal.isCorrect)
            viewState.setGoal(goal)
        else
            viewState.removeGoal()
    }

    fun onDateRangeSelected(group: DateGroup, range: DateRange) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onDateRangeSelected($group, $range)")

        // These are stored before the reload so that later stream events rebuild the chart with
        // this selection.
        dateGroup = group
        dateRange = range

        launchUi {
            val endDate = Date()
            // The start is the current time shifted by range.amount units of range.field, then
            // truncated by the group, so the window begins on a group boundary.
            val startDate = group.truncDate(endDate.add(range.field, +range.amount))
            // measureSystem is requested before the history is awaited, so both requests can be in
            // progress together.
            val measureSystem = profileRepo.measureSystem()
            // keep only the latest measurement of each date group
            val sortedByDateAndGrouped: List<Measurements> = profileRepo.getUserMeasurementHistory(startDate, endDate, 0, Int.MAX_VALUE)
                    .await()
                    .asSequence()
                    .groupBy { group.truncDate(it.date) }
                    .mapNotNull { it.value.asSequence().sortedBy { it.date }.lastOrNull() }
            // Measurements sharing a truncated date collapse to the latest one. Groups are never
            // empty, so mapNotNull drops none.
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onDateRangeSelected($group, $range) measurements: $sortedByDateAndGrouped")
            viewState.setChartData(group, startDate, endDate, type.unit(measureSystem.await()), sortedByDateAndGrouped)
            // An empty history passes null.
            viewState.setLastData(sortedByDateAndGrouped.lastOrNull())
            // The goal is read again after the chart data is set, so the chart is followed by a
            // goal update.
            val goal: Measurement? = profileRepo.getUserGoals().await()?.getGoal(type)
            if (goal != null && goal.isCorrect) viewState.setGoal(goal) else viewState.removeGoal()
        }
    }
}
