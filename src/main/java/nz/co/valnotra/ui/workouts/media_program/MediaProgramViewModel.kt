/*
 * Base view model for the media program screen. It keeps screen state in a MutableStateFlow,
 * exposes it read-only as stateUI, and answers UI listener callbacks by updating that state,
 * navigating or emitting events. Subclasses supply weeksCount, updateProgramState and
 * onStartDateSelected. weekIndex is zero-based, while the week picker and onChangeWeek use
 * one-based week numbers. Subscribing first checks AccessScope.Other and opens the subscription
 * route when access is refused.
 */
package nz.co.valnotra.ui.workouts.media_program

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramListItem
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramScreenState
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramScreenUiListener
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.truncTime

abstract class MediaProgramViewModel(vmArgs: ViewModelArgs) : BaseViewModel(vmArgs), MediaProgramScreenUiListener {

    /**
     * Writable holder of the screen state; the popup dismiss methods and subclasses change it
     * through update.
     */
    val state = MutableStateFlow(MediaProgramScreenState())

    val stateUI: StateFlow<MediaProgramScreenState>
        get() = state.asStateFlow()

    /**
     * Zero-based selected week; onChangeWeek only sets it to a value from 0 to weeksCount - 1.
     */
    protected var weekIndex: Int = 0

    override fun onGoBackClick() {
        ciceroneActivity.back()
    }

    override fun onPlayVideoClick() {
        emitEvent(ShowError("Not Implemented"))
    }

    override fun onShareProgramClick() {
        emitEvent(ShowError("Not Implemented"))
    }

    override fun onShareByCodeClick() {
        dismissShareProgramPopup()
    }

    override fun onShareByLinkClick() {
        dismissShareProgramPopup()
    }

    override fun onUnsubscribeClick() {
        emitEvent(ShowError("Not Implemented"))
    }

    override fun onAddProgramClick() {
        emitEvent(ShowError("Not Implemented"))
    }

    override fun onMediaItemClick(item: MediaProgramListItem) {
        emitEvent(ShowError("Not Implemented"))
    }    

    override fun onChangeWeekClick() {
        debug("onChangeWeekClick()")

        // With no week count known, no picker event is emitted.
        val weeksCount = this.weeksCount ?: return

        // For example, weeksCount 4 and weekIndex 2 give weeks [1, 2, 3, 4] with currentWeek 3.
        emitEvent(ShowWeekPickerEvent(
            weeks = (1..weeksCount).toList(),
            currentWeek = weekIndex + 1))
    }

    open fun onChangeWeek(week: Int) {
        debug { "onChangeWeek($week)" }
        val weeksCount = this.weeksCount ?: return
        // Out-of-range weeks, such as 5 when weeksCount is 4, leave weekIndex and the state
        // unchanged.
        if (week !in 1..weeksCount) return
        weekIndex = week - 1
        // Runs only after weekIndex changes, so the subclass rebuilds state for the new week.
        updateProgramState()
    }

    abstract fun onStartDateSelected(startDate: Date)

    abstract fun updateProgramState()

    protected abstract val weeksCount: Int?

    override fun onSubscribeClick() {

        if (profileRepo.isAllowed(AccessScope.Other)) {
            val today = Date()
            val cal = Calendar.getInstance()
            // Start right away on the first day of the week, otherwise let the user choose today or next week's start
            if (cal.firstDayOfWeek == cal.get(Calendar.DAY_OF_WEEK)) {
                onStartDateSelected(today)
            } else {
                // Moves one week ahead, then to the first day of that week for the calendar's
                // locale, and truncates the time with truncTime.
                val nextMonday = Calendar.getInstance().let {
                    it.add(Calendar.WEEK_OF_YEAR, 1)
                    it.set(Calendar.DAY_OF_WEEK, it.firstDayOfWeek)
                    it.time.truncTime()
                }

                // The picker offers exactly two dates: the current moment and the start of next
                // week.
                emitEvent(ShowStartDatePickerEvent(listOf(today, nextMonday)))
            }
        } else {
            // The flag is set before navigating, so the subscription screen is reached with it
            // already on.
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun dismissProgramIsOverPopup() {
        state.update { it.copy(programIsOverPopup = null) }
    }

    override fun dismissShareProgramPopup() {
        state.update { it.copy(shareProgramPopup = null) }
    }

    /**
     * Event that asks the screen to let the user pick one of availableDates.
     */
    class ShowStartDatePickerEvent(val availableDates: List<Date>) : ViewModelEvent

    /**
     * Event carrying the one-based week numbers and the selected week to highlight.
     */
    class ShowWeekPickerEvent(val weeks: List<Int>, val currentWeek: Int) : ViewModelEvent
}
