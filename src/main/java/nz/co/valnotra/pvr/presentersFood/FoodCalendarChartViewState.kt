/*
 * Keeps a queue of FoodCalendarChartView calls so a view that attaches later gets the latest
 * state. Each override builds a command holding its arguments and lets mViewCommands.beforeApply
 * remove any earlier command of the same class and append this one. It then calls every attached
 * view and finishes with afterApply. Every command here uses AddToEndSingleStrategy, so with no
 * view attached, returning after beforeApply still leaves the command queued for replay.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import java.util.Date

import nz.co.valnotra.pvr.base.BaseView

/**
 * Records view commands and forwards them to the attached views.
 */
class `FoodCalendarChartView$$State`: MvpViewState<FoodCalendarChartView>(), FoodCalendarChartView {
    /**
     * The command stores the caller's map and minDate as given. If the caller changes that map
     * afterwards, a later replay delivers it in its changed form.
     */
    override fun setItems(values: Map<Date, List<FoodCalendarChartView.Item>>, minDate: Date) {
        val cmd = SetItemsCommand(values, minDate)
        mViewCommands.beforeApply(cmd)
        // Skipping afterApply is harmless here, because AddToEndSingle does nothing in afterApply,
        // and the command stays queued either way.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setItems(values, minDate)
        }
        mViewCommands.afterApply(cmd)
    }

    /**
     * For example, setItems(m1, d1) followed by setItems(m2, d2) with no view attached leaves a
     * single SetItemsCommand holding m2 and d2.
     */
    inner class SetItemsCommand(val values: Map<Date, List<FoodCalendarChartView.Item>>, val minDate: Date): ViewCommand<FoodCalendarChartView>("setItems", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: FoodCalendarChartView) {
            viewState.setItems(values, minDate)
        }
    }

    /**
     * This command class differs from ShowProgress1Command, so a queued one-argument progress call
     * is not replaced by a two-argument one.
     */
    override fun showProgress(visible: Boolean) {
        val cmd = ShowProgressCommand(visible)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowProgressCommand(val visible: Boolean): ViewCommand<FoodCalendarChartView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: FoodCalendarChartView) {
            viewState.showProgress(visible)
        }
    }

    /**
     * A two-argument call replaces only an earlier two-argument call, so both showProgress forms
     * may be replayed, in the order they were last made.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val cmd = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean): ViewCommand<FoodCalendarChartView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: FoodCalendarChartView) {
            viewState.showProgress(visible, isModal)
        }
    }

    /**
     * The ErrorMessage form and the text form of showError are queued separately, and a new view
     * can receive both.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val cmd = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage): ViewCommand<FoodCalendarChartView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: FoodCalendarChartView) {
            viewState.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val cmd = ShowError1Command(text)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowError1Command(val text: String): ViewCommand<FoodCalendarChartView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: FoodCalendarChartView) {
            viewState.showError(text)
        }
    }

    /**
     * The command stays queued after delivery, so a view attaching later is also told to finish.
     */
    override fun finishActivity() {
        val cmd = FinishActivityCommand()
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(cmd)
    }

    inner class FinishActivityCommand: ViewCommand<FoodCalendarChartView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: FoodCalendarChartView) {
            viewState.finishActivity()
        }
    }

    /**
     * This is queued apart from finishActivity because it is a different class, so both can be
     * replayed to one view.
     */
    override fun finishAffinity() {
        val cmd = FinishAffinityCommand()
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(cmd)
    }

    inner class FinishAffinityCommand: ViewCommand<FoodCalendarChartView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: FoodCalendarChartView) {
            viewState.finishAffinity()
        }
    }

}
