/*
 * Stands between the goal presenter and its attached views: each call becomes a ViewCommand that
 * is queued for replay and forwarded to every view currently attached. Each method follows the
 * same pattern: build the command, call beforeApply, call the method on each view, then call
 * afterApply. The command objects keep the call's arguments so that apply can repeat the call on a
 * view that attaches later.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.pvr.base.BaseView

/**
 * Besides the two goal methods, this class also forwards the progress, error and finish calls
 * inherited from BaseView, using the same pattern.
 */
class `ProfilePagePersonalGoalView$$State`: MvpViewState<ProfilePagePersonalGoalView>(), ProfilePagePersonalGoalView {
    override fun setGoal(type: MeasurementType, measurement: Measurement) {
        val cmd = SetGoalCommand(type, measurement)
        // beforeApply runs before the views are checked, so the command is already queued for
        // replay even when no view is attached.
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            // This return leaves setGoal entirely, so afterApply is skipped when the view set is
            // empty; when mViews is null, the let block is skipped instead.
            if (it.isEmpty()) return
            for (v in it) v.setGoal(type, measurement)
            mViewCommands.afterApply(cmd)
        }
    }
    
    /**
     * Keeps the type and measurement so that apply can repeat the same setGoal call on a view
     * attached later.
     */
    inner class SetGoalCommand(val type: MeasurementType, val measure: Measurement)
        : ViewCommand<ProfilePagePersonalGoalView>("setGoal", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.setGoal(type, measure)
        }
    }
    
    override fun dismiss() {
        val cmd = DismissCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isEmpty()) return
            for (v in it) v.dismiss()
            mViewCommands.afterApply(cmd)
        }
    }
    
    /**
     * DismissCommand holds no arguments, so replaying it simply calls dismiss again on a newly
     * attached view.
     */
    inner class DismissCommand: ViewCommand<ProfilePagePersonalGoalView>("dismiss",
                                                                          AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.dismiss()
        }
    }
    
    
    
    /**
     * The single-argument showProgress is recorded as ShowProgressCommand, which carries only the
     * visibility flag.
     */
    override fun showProgress(visible: Boolean) {
        val cmd = ShowProgressCommand(visible)
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isEmpty()) return
            for (v in it) v.showProgress(visible)
            mViewCommands.afterApply(cmd)
        }
    }
    
    inner class ShowProgressCommand(val visible: Boolean) :
            ViewCommand<ProfilePagePersonalGoalView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.showProgress(visible)
        }
    }
    
    /**
     * This overload is stored as a separate class, ShowProgressModalCommand, even though it uses
     * the same "showProgress" tag as ShowProgressCommand.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val cmd = ShowProgressModalCommand(visible, isModal)
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isEmpty()) return
            for (v in it) v.showProgress(visible, isModal)
            mViewCommands.afterApply(cmd)
        }
    }
    
    inner class ShowProgressModalCommand(val visible: Boolean, val isModal: Boolean) :
            ViewCommand<ProfilePagePersonalGoalView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.showProgress(visible, isModal)
        }
    }
    
    /**
     * Error messages given as BaseView.ErrorMessage are recorded as ShowErrorCommand.
     */
    override fun showError(t: BaseView.ErrorMessage) {
        val cmd = ShowErrorCommand(t)
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isEmpty()) return
            for (v in it) v.showError(t)
            mViewCommands.afterApply(cmd)
        }
    }
    
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
            ViewCommand<ProfilePagePersonalGoalView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.showError(msgType)
        }
    }
    
    /**
     * Plain-text errors use ShowErrorTextCommand, which shares the "showError" tag with
     * ShowErrorCommand.
     */
    override fun showError(t: String) {
        val cmd = ShowErrorTextCommand(t)
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isEmpty()) return
            for (v in it) v.showError(t)
            mViewCommands.afterApply(cmd)
        }
    }
    
    inner class ShowErrorTextCommand(val text: String) :
            ViewCommand<ProfilePagePersonalGoalView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.showError(text)
        }
    }
    
    /**
     * finishActivity is queued for replay in the same way, so a view that attaches later also
     * receives it.
     */
    override fun finishActivity() {
        val cmd = FinishActivityCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isEmpty()) return
            for (v in it) v.finishActivity()
            mViewCommands.afterApply(cmd)
        }
    }
    
    inner class FinishActivityCommand
        : ViewCommand<ProfilePagePersonalGoalView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.finishActivity()
        }
    }
    
    /**
     * Same pattern as finishActivity, applied to finishAffinity.
     */
    override fun finishAffinity() {
        val cmd = FinishAffinityCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isEmpty()) return
            for (v in it) v.finishAffinity()
            mViewCommands.afterApply(cmd)
        }
    }
    
    inner class FinishAffinityCommand
        : ViewCommand<ProfilePagePersonalGoalView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfilePagePersonalGoalView) {
            v.finishAffinity()
        }
    }
}
