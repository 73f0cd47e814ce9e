/*
 * Buffers the weeks page's view calls so that a view which attaches later still receives them.
 * Each override builds a command that holds its arguments and hands it to mViewCommands before
 * touching any view. It then forwards the call to every view in mViews and calls afterApply last.
 * The inner command classes carry those arguments and repeat the same call when the queue is
 * replayed, so the queue, not the views, records what the page should show.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.WorkoutWeekOverall
import nz.co.valnotra.pvr.base.BaseView

/**
 * Records each weeks-page call as a command (latest per method, as the view declares) and
 * replays them to a view that attaches later.
 */
class `ActivitiesPageWeeksView$$State` : MvpViewState<ActivitiesPageWeeksView>(), ActivitiesPageWeeksView {

    /**
     * The weekly summary is stored as a command before any view is touched, so it is kept even
     * when no view is attached. Under AddToEndSingleStrategy a newer SetWorkoutWeeksOverallCommand
     * replaces the queued one: calls with a then b while detached leave only b to replay.
     */
    override fun setWorkoutWeeksOverall(data: WorkoutWeekOverall) {
        val command = SetWorkoutWeeksOverallCommand(data)
        mViewCommands.beforeApply(command)

        // With no attached view the method stops after queuing, so the command waits to be
        // replayed on attach and afterApply is not called for it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setWorkoutWeeksOverall(data)
        }

        // afterApply runs only after the call has reached the attached views; under
        // AddToEndSingleStrategy it leaves the queue as it is.
        mViewCommands.afterApply(command)
    }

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

    /**
     * The two-argument overload builds ShowProgress1Command, a different class from
     * ShowProgressCommand, so queuing one does not remove the other. For example,
     * showProgress(true) followed by showProgress(false, true) keeps both, and they replay in that
     * order.
     */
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
     * Finishing is queued like any other call, so if it arrives while no view is attached, the
     * next view to attach receives finishActivity on replay.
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

    /**
     * Carries the summary for replay, and apply reads the stored field, so a replayed view gets
     * exactly the object that was passed to setWorkoutWeeksOverall.
     */
    inner class SetWorkoutWeeksOverallCommand(data: WorkoutWeekOverall) :
        ViewCommand<ActivitiesPageWeeksView>("setWorkoutWeeksOverall", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActivitiesPageWeeksView) {
                view.setWorkoutWeeksOverall(this.data)
            }
        @JvmField val data: WorkoutWeekOverall = data
    }

    inner class ShowProgressCommand(visible: Boolean) :
        ViewCommand<ActivitiesPageWeeksView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActivitiesPageWeeksView) {
                view.showProgress(this.visible)
            }
        @JvmField val visible: Boolean = visible
    }

    /**
     * Its tag matches ShowProgressCommand's, but the strategy compares command classes, so the
     * shared tag alone does not make the two replace each other.
     */
    inner class ShowProgress1Command(visible: Boolean, isModal: Boolean) :
        ViewCommand<ActivitiesPageWeeksView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActivitiesPageWeeksView) {
                view.showProgress(this.visible, this.isModal)
            }
        @JvmField val visible: Boolean = visible
        @JvmField val isModal: Boolean = isModal
    }

    inner class ShowErrorCommand(msgType: BaseView.ErrorMessage) :
        ViewCommand<ActivitiesPageWeeksView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActivitiesPageWeeksView) {
                view.showError(this.msgType)
            }
        @JvmField val msgType: BaseView.ErrorMessage = msgType
    }

    inner class ShowError1Command(text: String) :
        ViewCommand<ActivitiesPageWeeksView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActivitiesPageWeeksView) {
                view.showError(this.text)
            }
        @JvmField val text: String = text
    }

    /**
     * Commands without arguments still need a class each, so the strategy can keep at most one
     * finishActivity and one finishAffinity in the queue.
     */
    inner class FinishActivityCommand() :
        ViewCommand<ActivitiesPageWeeksView>("finishActivity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActivitiesPageWeeksView) {
                view.finishActivity()
            }
    }

    inner class FinishAffinityCommand() :
        ViewCommand<ActivitiesPageWeeksView>("finishAffinity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActivitiesPageWeeksView) {
                view.finishAffinity()
            }
    }
}
