/*
 * Records each call made to the today-activities view as a command object and forwards it to
 * whichever views are attached, so the presenter can issue calls while no view is present. Each
 * interface method builds its matching inner command and hands it to mViewCommands.beforeApply,
 * which keeps it in the replay queue. If any views are attached, the method then calls the same
 * method on each one and finishes with afterApply. Because every command uses
 * AddToEndSingleStrategy, a view attached later receives the stored calls again, with only the
 * latest of each kind kept.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.BaseViewFoodChart

class `ActivitiesPageTodayView$$State` : MvpViewState<ActivitiesPageTodayView>(), ActivitiesPageTodayView {
    /**
     * Holds the kcal count, null included, so that apply can repeat the exact call on a view
     * attached after the call was made.
     */
    inner class SetKcalCommand(val cnt: Int?): ViewCommand<ActivitiesPageTodayView>("setKcal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.setKcal(cnt)}
    }

    /**
     * For example, setKcal(250) with no view attached only stores the command, and a view attached
     * later still receives setKcal(250) when the queue is replayed.
     */
    override fun setKcal(cnt: Int?) {
        val command = SetKcalCommand(cnt)
        // The command is queued before the attached-view check, so it is recorded even when
        // nothing is attached to receive it now.
        mViewCommands.beforeApply(command)
        // mViews may be null or empty while no view is attached; in that case the call is only
        // queued and afterApply is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.setKcal(cnt) }
            // afterApply runs only after every attached view has received the call directly.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps a nullable step count, so a null reaches replayed views unchanged, just as it does for
     * kcal.
     */
    inner class SetStepsCommand(val cnt: Int?): ViewCommand<ActivitiesPageTodayView>("setSteps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.setSteps(cnt)}
    }

    override fun setSteps(cnt: Int?) {
        val command = SetStepsCommand(cnt)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.setSteps(cnt) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Stores the amount of water as a Float and the maximum as an Int, and apply passes both back
     * to the view unchanged.
     */
    inner class SetWaterCommand(val litres: Float, val max: Int): ViewCommand<ActivitiesPageTodayView>("setWater", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.setWater(litres, max)}
    }

    override fun setWater(litres: Float, max: Int) {
        val command = SetWaterCommand(litres, max)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.setWater(litres, max) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Stores both the point count and its maximum, so a replay restores the pair together.
     */
    inner class SetPointsCommand(val cnt: Int, val max: Int): ViewCommand<ActivitiesPageTodayView>("setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.setPoints(cnt, max)}
    }

    override fun setPoints(cnt: Int, max: Int) {
        val command = SetPointsCommand(cnt, max)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.setPoints(cnt, max) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the list of chart values as passed in; apply hands that same list to the view.
     */
    inner class SetChartValuesCommand(val values: List<BaseViewFoodChart.ChartValue>): ViewCommand<ActivitiesPageTodayView>("setChartValues", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.setChartValues(values)}
    }

    override fun setChartValues(values: List<BaseViewFoodChart.ChartValue>) {
        val command = SetChartValuesCommand(values)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.setChartValues(values) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Wraps the single-flag progress overload of the view.
     */
    inner class ShowProgressCommand(val visible: Boolean): ViewCommand<ActivitiesPageTodayView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.showProgress(visible)}
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.showProgress(visible) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Shares the "showProgress" name with ShowProgressCommand but is a separate class that also
     * carries the modal flag, for the two-argument overload.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean): ViewCommand<ActivitiesPageTodayView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.showProgress(visible, isModal)}
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.showProgress(visible, isModal) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Wraps the showError overload that takes a BaseView.ErrorMessage value rather than text.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage): ViewCommand<ActivitiesPageTodayView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.showError(msgType)}
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.showError(msgType) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Shares the "showError" name with ShowErrorCommand but is a separate class that carries free
     * text for the String overload.
     */
    inner class ShowError1Command(val text: String): ViewCommand<ActivitiesPageTodayView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.showError(text)}
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.showError(text) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Carries no data; apply simply calls finishActivity on the view.
     */
    inner class FinishActivityCommand: ViewCommand<ActivitiesPageTodayView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.finishActivity()}
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.finishActivity() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Carries no data either; apply calls finishAffinity on the view.
     */
    inner class FinishAffinityCommand: ViewCommand<ActivitiesPageTodayView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTodayView) {view.finishAffinity()}
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) { view.finishAffinity() }
            mViewCommands.afterApply(command)
        }
    }

}
