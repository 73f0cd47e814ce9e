/*
 * Queues and forwards each call of the chart view contract, so a presenter can call the view
 * whether or not one is attached. Each method wraps its arguments in a command and lets the queue
 * apply that command's strategy. It then forwards the call to every attached view and lets the
 * strategy act again. With no view attached it returns before that last step, so the command stays
 * queued and is replayed when a view attaches. The chart-data, latest-data and goal commands run
 * once; the others keep only their latest instance.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import java.util.Date
import nz.co.valnotra.m.pojo.MUnit
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.pvr.base.BaseView

class `ProfilePagePersonalChartView$$State` : MvpViewState<ProfilePagePersonalChartView>(), ProfilePagePersonalChartView {

    override fun setChartData(group: ProfilePagePersonalChartView.DateGroup, fromDate: Date, toDate: Date, unit: MUnit, measurements: List<Measurements>) {
        val command = SetChartDataCommand(group, fromDate, toDate, unit, measurements)
        // With OneExecutionStateStrategy, beforeApply appends the command to the end of the queue.
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is replayed at the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setChartData(group, fromDate, toDate, unit, measurements)
        }
        // For a one-shot strategy, afterApply removes the command, so a view that attaches later
        // does not get the same chart data a second time.
        mViewCommands.afterApply(command)
    }

    /**
     * Stores every argument so the call can be replayed unchanged through apply.
     */
    inner class SetChartDataCommand(val group: ProfilePagePersonalChartView.DateGroup, val fromDate: Date, val toDate: Date, val unit: MUnit, val measurements: List<Measurements>) :
            ViewCommand<ProfilePagePersonalChartView>("setChartData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.setChartData(group, fromDate, toDate, unit, measurements)
        }
    }

    /**
     * A null argument is queued and forwarded just like a value, so views must accept null here.
     */
    override fun setLastData(measurements: Measurements?) {
        val command = SetLastDataCommand(measurements)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setLastData(measurements)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetLastDataCommand(val measurements: Measurements?) :
            ViewCommand<ProfilePagePersonalChartView>("setLastData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.setLastData(measurements)
        }
    }

    /**
     * If setGoal and then removeGoal are called while no view is attached, the view is given the
     * set first and the remove second.
     */
    override fun setGoal(measurement: Measurement) {
        val command = SetGoalCommand(measurement)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setGoal(measurement)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetGoalCommand(val measure: Measurement) :
            ViewCommand<ProfilePagePersonalChartView>("setGoal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.setGoal(measure)
        }
    }

    override fun removeGoal() {
        val command = RemoveGoalCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.removeGoal()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy first drops any earlier RemoveGoalCommand and then appends this one.
     * Its afterApply does nothing, so the single entry is replayed on every attach.
     */
    inner class RemoveGoalCommand : ViewCommand<ProfilePagePersonalChartView>("removeGoal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.removeGoal()
        }
    }

    /**
     * Only commands of the same class replace each other. After showProgress(true) and then
     * showProgress(false), only the false call stays queued.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val visible: Boolean) :
            ViewCommand<ProfilePagePersonalChartView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This is a separate class from ShowProgressCommand. So showProgress(true) followed by
     * showProgress(false, true) leaves both entries queued, and both are replayed.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
            ViewCommand<ProfilePagePersonalChartView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * A newer showError with a message type replaces only an older one of the same kind. It does
     * not replace a queued text error.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
            ViewCommand<ProfilePagePersonalChartView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Text errors are kept apart from message-type errors, so one of each can be replayed
     * together.
     */
    inner class ShowError1Command(val text: String) :
            ViewCommand<ProfilePagePersonalChartView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.showError(text)
        }
    }

    /**
     * The command stays queued after it is delivered, so a view that attaches after this call also
     * receives finishActivity.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand : ViewCommand<ProfilePagePersonalChartView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.finishActivity()
        }
    }

    /**
     * Like finishActivity, this command is replayed to any view that attaches later, until a newer
     * finishAffinity call replaces it.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand : ViewCommand<ProfilePagePersonalChartView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePersonalChartView) {
            view.finishAffinity()
        }
    }

}
