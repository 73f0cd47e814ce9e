/*
 * Queues and forwards the calls a presenter makes on a WorkoutPlayerCardioView. Each call becomes
 * a command filed in mViewCommands by its strategy, is applied at once to every attached view in
 * mViews, and is then reported through afterApply, but only when a view is attached. Mode, title,
 * countdown, timer and progress calls are kept as latest values for replay to views that attach
 * later. The two confirm dialogs are one-shot requests, and the beep is never kept.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import nz.co.valnotra.pvr.base.BaseView

class `WorkoutPlayerCardioView$$State` : MvpViewState<WorkoutPlayerCardioView>(), WorkoutPlayerCardioView {


    /**
     * Only the latest mode is kept, so after setMode(Start), setMode(Playing), setMode(Pause) a
     * view that attaches is given Pause alone.
     */
    override fun setMode(mode: WorkoutPlayerCardioView.Mode) {
        val command = SetModeCommand(mode)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setMode(mode)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetModeCommand(val mode: WorkoutPlayerCardioView.Mode) :
        ViewCommand<WorkoutPlayerCardioView>("setMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.setMode(mode)
        }
    }

    /**
     * A later title replaces the queued one, so a restored view shows only the newest text.
     */
    override fun setTitle(text: String) {
        val command = SetTitleCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setTitle(text)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetTitleCommand(val text: String) :
        ViewCommand<WorkoutPlayerCardioView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.setTitle(text)
        }
    }

    /**
     * Although it takes no arguments, it is kept by AddToEndSingleStrategy, so every view restored
     * from this state is told to hide the exit again; no command in this class reverses it.
     */
    override fun hideExit() {
        val command = HideExitCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideExit()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class HideExitCommand :
        ViewCommand<WorkoutPlayerCardioView>("hideExit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.hideExit()
        }
    }

    /**
     * The three values are replayed from one command, so a restored view gets text, percent and
     * flag from the same call; three calls in a row leave only the third queued.
     */
    override fun setStartCountDown(text: String, percent: Float, blocking: Boolean) {
        val command = SetStartCountDownCommand(text, percent, blocking)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setStartCountDown(text, percent, blocking)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetStartCountDownCommand(val text: String, val percent: Float, val blocking: Boolean) :
        ViewCommand<WorkoutPlayerCardioView>("setStartCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.setStartCountDown(text, percent, blocking)
        }
    }

    /**
     * However often this is called, AddToEndSingleStrategy keeps a single SetGlobalTimerCommand,
     * so the queue does not grow with repeated updates and a restored view shows the newest text.
     */
    override fun setGlobalTimer(text: String) {
        val command = SetGlobalTimerCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGlobalTimer(text)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetGlobalTimerCommand(val text: String) :
        ViewCommand<WorkoutPlayerCardioView>("setGlobalTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.setGlobalTimer(text)
        }
    }

    /**
     * As with the timer, repeated calls keep one command holding the newest percent.
     */
    override fun setGlobalProgressBar(percent: Float) {
        val command = SetGlobalProgressBarCommand(percent)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGlobalProgressBar(percent)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetGlobalProgressBarCommand(val percent: Float) :
        ViewCommand<WorkoutPlayerCardioView>("setGlobalProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.setGlobalProgressBar(percent)
        }
    }

    /**
     * beforeApply still runs, but SkipStrategy stores nothing, so a beep reaches only views
     * attached at the moment of the call and is lost when none is attached.
     */
    override fun playBeep() {
        val command = PlayBeepCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.playBeep()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class PlayBeepCommand :
        ViewCommand<WorkoutPlayerCardioView>("playBeep", SkipStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.playBeep()
        }
    }

    /**
     * One-shot: removed after it has been applied to attached views, or held until the next view
     * attaches when none is. Repeated calls while detached are not merged, so two calls queue two
     * commands and the dialog request reaches the next view twice.
     */
    override fun showExitConfirm() {
        val command = ShowExitConfirmCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showExitConfirm()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowExitConfirmCommand :
        ViewCommand<WorkoutPlayerCardioView>("showExitConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.showExitConfirm()
        }
    }

    /**
     * Handled like showExitConfirm; as a separate command class it can wait in the queue alongside
     * a pending exit confirmation, and both are delivered in call order.
     */
    override fun showCompleteConfirm() {
        val command = ShowCompleteConfirmCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showCompleteConfirm()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowCompleteConfirmCommand :
        ViewCommand<WorkoutPlayerCardioView>("showCompleteConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.showCompleteConfirm()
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
        ViewCommand<WorkoutPlayerCardioView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.showProgress(visible)
        }
    }

    /**
     * This overload has its own command class, so it is queued apart from one-argument
     * showProgress and neither replaces the other, despite the shared tag.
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
        ViewCommand<WorkoutPlayerCardioView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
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
        ViewCommand<WorkoutPlayerCardioView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.showError(msgType)
        }
    }

    /**
     * The text overload likewise uses ShowError1Command, so a queued ErrorMessage and a queued
     * text error can both be replayed.
     */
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
        ViewCommand<WorkoutPlayerCardioView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.showError(text)
        }
    }

    /**
     * Kept under AddToEndSingleStrategy, this command stays queued after it runs and is applied
     * again to any view that later attaches.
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
        ViewCommand<WorkoutPlayerCardioView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.finishActivity()
        }
    }

    /**
     * Same retention as finishActivity, in its own command class.
     */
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
        ViewCommand<WorkoutPlayerCardioView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutPlayerCardioView) {
            view.finishAffinity()
        }
    }

}
