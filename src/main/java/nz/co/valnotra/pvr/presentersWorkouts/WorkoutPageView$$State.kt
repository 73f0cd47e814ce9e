/*
 * Records every WorkoutPageView call a presenter makes so that a view attaching later, or again,
 * can be brought to the same state. Each override wraps its arguments in a command and lets the
 * queue in mViewCommands file it by the command's strategy. It then calls the same method directly
 * on each attached view in mViews and reports the command as applied. The queue replays the kept
 * commands through their apply methods on a newly attached view.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.base.BaseView

class `WorkoutPageView$$State` : MvpViewState<WorkoutPageView>(), WorkoutPageView {


    override fun setWorkout(workout: WorkoutWorkout) {
        val command = SetWorkoutCommand(workout)
        // beforeApply runs whether or not a view is attached, so a call made while none is
        // attached is still kept and reaches the next view that attaches.
        mViewCommands.beforeApply(command)

        // With no attached view the method ends after queuing and afterApply is skipped, which is
        // what keeps a one-shot command waiting instead of dropping it.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setWorkout(workout)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * A new SetWorkoutCommand replaces the queued one of the same class and goes to the end, so
     * after setWorkout(a) then setWorkout(b) an attaching view receives only b.
     */
    inner class SetWorkoutCommand(val workout: WorkoutWorkout) :
        ViewCommand<WorkoutPageView>("setWorkout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.setWorkout(workout)
        }
    }

    /**
     * Under OneExecutionStateStrategy the command is removed once it has been applied, so an
     * attached view sees the request once; with no view attached it waits and is shown to the next
     * view that attaches.
     */
    override fun showSelectExercise() {
        val command = ShowSelectExerciseCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showSelectExercise()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowSelectExerciseCommand :
        ViewCommand<WorkoutPageView>("showSelectExercise", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.showSelectExercise()
        }
    }

    /**
     * Both values travel in one command, so showDownload(true, 40) then showDownload(true, 75)
     * leaves only the 75 call queued and a restored view gets both values together.
     */
    override fun showDownload(isVisible: Boolean, progress: Int) {
        val command = ShowDownloadCommand(isVisible, progress)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showDownload(isVisible, progress)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowDownloadCommand(val isVisible: Boolean, val progress: Int) :
        ViewCommand<WorkoutPageView>("showDownload", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.showDownload(isVisible, progress)
        }
    }


    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) :
        ViewCommand<WorkoutPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * This overload has its own command class, so it is queued apart from one-argument
     * showProgress and neither replaces the other, although both carry the tag showProgress.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible, isModal)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<WorkoutPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(msgType)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<WorkoutPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(text)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowError1Command(val text: String) :
        ViewCommand<WorkoutPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.showError(text)
        }
    }

    /**
     * Kept under AddToEndSingleStrategy, this command stays queued after it runs and is applied
     * again to any view that later attaches to this state.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishActivity()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class FinishActivityCommand :
        ViewCommand<WorkoutPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishAffinity()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class FinishAffinityCommand :
        ViewCommand<WorkoutPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPageView) {
            view.finishAffinity()
        }
    }

}
