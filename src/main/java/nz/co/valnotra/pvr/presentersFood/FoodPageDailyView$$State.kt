/*
 * A Moxy view state for the daily food page. Each view method wraps its arguments in a command and
 * records it in mViewCommands, then forwards the call to each attached view. All commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each command class. When a
 * view attaches, the library replays the queue by calling each command's apply. Calls made while
 * no view is attached are therefore not lost; they are delivered once a view arrives.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import java.util.Date
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.BaseViewFoodChart

/**
 * Implements FoodPageDailyView itself, so a presenter calls it exactly as it would the real view;
 * mViews and mViewCommands are inherited from MvpViewState.
 */
class `FoodPageDailyView$$State` : MvpViewState<FoodPageDailyView>(), FoodPageDailyView {
    override fun showDate(selectedDate: Date) {
        val command = ShowDateCommand(selectedDate)
        // Recorded before the empty-view check, so the command is queued even with no view
        // attached. The strategy also drops any earlier ShowDateCommand: after showDate(d1) then
        // showDate(d2), only d2 is replayed.
        this.mViewCommands.beforeApply(command)
        // Returns without afterApply, which leaves the queue unchanged under
        // AddToEndSingleStrategy, so skipping it loses nothing.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.showDate(selectedDate)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Keeps the date so that a view replayed from the queue shows the same date as the live call
     * did.
     */
    inner class ShowDateCommand constructor(val selectedDate: Date) : ViewCommand<FoodPageDailyView>("showDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.showDate(selectedDate)
        }
    }

    /**
     * The latest item list replaces any earlier queued one, so a reattached view is given only the
     * newest list.
     */
    override fun showNoshes(items: List<FoodPageDailyView.UiItem>) {
        val command = ShowNoshesCommand(items)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.showNoshes(items)
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowNoshesCommand constructor(val items: List<FoodPageDailyView.UiItem>) : ViewCommand<FoodPageDailyView>("showNoshes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.showNoshes(items)
        }
    }

    /**
     * After showCalendar(true) then showCalendar(false), only the false command stays queued, so a
     * reattaching view ends with the calendar hidden.
     */
    override fun showCalendar(visible: Boolean) {
        val command = ShowCalendarCommand(visible)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.showCalendar(visible)
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowCalendarCommand constructor(val visible: Boolean) : ViewCommand<FoodPageDailyView>("showCalendar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.showCalendar(visible)
        }
    }

    /**
     * Takes no arguments but is still queued, so a view attaching after this call also scrolls to
     * the top during replay.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.scrollToTop()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand : ViewCommand<FoodPageDailyView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.scrollToTop()
        }
    }

    /**
     * Only the most recent chart values stay queued, so replay draws the last set rather than each
     * intermediate one.
     */
    override fun setChartValues(values: List<BaseViewFoodChart.ChartValue>) {
        val command = SetChartValuesCommand(values)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.setChartValues(values)
        }

        this.mViewCommands.afterApply(command)
    }

    inner class SetChartValuesCommand constructor(val values: List<BaseViewFoodChart.ChartValue>) : ViewCommand<FoodPageDailyView>("setChartValues", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.setChartValues(values)
        }
    }

    /**
     * The two showProgress overloads use separate command classes, and the strategy replaces by
     * class. After showProgress(true) then showProgress(false, true), both commands remain queued
     * and replay in that order.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.showProgress(visible)
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand constructor(val visible: Boolean) : ViewCommand<FoodPageDailyView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.showProgress(visible, isModal)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Shares the "showProgress" tag with ShowProgressCommand but is a different class, so neither
     * one replaces the other in the queue.
     */
    inner class ShowProgress1Command constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<FoodPageDailyView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * As with showProgress, the enum and text overloads are queued under separate classes, so one
     * of each can be replayed.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.showError(msgType)
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<FoodPageDailyView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.showError(text)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Holds the raw text, so a replayed error shows the same message string as the original call.
     */
    inner class ShowError1Command constructor(val text: String) : ViewCommand<FoodPageDailyView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.showError(text)
        }
    }

    /**
     * Queued like every other command, so a view that attaches after this call is also asked to
     * finish when the queue is replayed.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.finishActivity()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand : ViewCommand<FoodPageDailyView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.finishActivity()
        }
    }

    /**
     * Replayed on attach in the same way as finishActivity, since it also uses
     * AddToEndSingleStrategy.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        val viewIterator = this.mViews.iterator()

        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as FoodPageDailyView
            view.finishAffinity()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand : ViewCommand<FoodPageDailyView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageDailyView) {
            view.finishAffinity()
        }
    }
}
