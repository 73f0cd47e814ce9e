/*
 * Buffers and forwards every WorkoutPlayerView call, so a presenter can drive the workout player
 * screen whether or not a view is attached. Each override wraps its arguments in a matching inner
 * ViewCommand and lets the inherited mViewCommands queue record it through beforeApply. It then
 * calls the same method on every view in mViews and finally calls afterApply. The queue keeps
 * these commands as replayable screen state, and the strategy class named in each command decides
 * how long a command stays there. Because a command is queued before any view is touched, state is
 * recorded even when nothing is attached.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.base.BaseView

/**
 * Extends MvpViewState, which owns mViews and mViewCommands. It also implements WorkoutPlayerView,
 * so a presenter can hold this object as if it were the view itself.
 */
class `WorkoutPlayerView$$State` : MvpViewState<WorkoutPlayerView>(), WorkoutPlayerView {

    /**
     * Follows the steps that every override in this class repeats: build the command, queue it,
     * forward the call to each attached view, then call afterApply. For example, with mode Pause
     * and two attached views, both views receive setMode(Pause), and the command stays queued for
     * any view that attaches later.
     */
    override fun setMode(mode: WorkoutPlayerView.Mode) {
        val command = SetModeCommand(mode)
        mViewCommands.beforeApply(command)
        // With no attached views, the method returns before afterApply and leaves the command in
        // the queue, so the next view to attach still receives it. The check also covers a null
        // collection, which the loop below could not iterate.
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setMode(mode)
        }
        // afterApply runs only after every attached view has executed the call, so a strategy that
        // drops executed commands does so only after delivery.
        mViewCommands.afterApply(command)
    }



    override fun setCircuitTitle(
            item: WorkoutWorkout.CircuitExercise) {
        val command = SetCircuitTitleCommand(item)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setCircuitTitle(item)
        }
        mViewCommands.afterApply(command)
    }

    override fun setExerciseTitle(
            text: String,
            isHide: Boolean) {
        val command = SetExerciseTitleCommand(text, isHide)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setExerciseTitle(text, isHide)
        }
        mViewCommands.afterApply(command)
    }

    override fun setVideos(
            workoutExercise: List<WorkoutWorkout.CircuitExercise>) {
        val command = SetVideosCommand(workoutExercise)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setVideos(workoutExercise)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Arguments are passed by position. The two lists, the nullable exercise and the state reach
     * the view as userCanSelectExercise, previewExercise, playingExercise and videoState, the
     * names the interface gives them. A null scrollToExercise is stored and forwarded unchanged.
     */
    override fun setPlayingVideo(
            videoOpenExercise: List<WorkoutWorkout.CircuitExercise>,
            videoPlayExercise: List<WorkoutWorkout.CircuitExercise>,
            scrollToExercise: WorkoutWorkout.CircuitExercise?,
            scrolledState: WorkoutPlayerView.VideoState) {
        val command = SetPlayingVideoCommand(videoOpenExercise, videoPlayExercise, scrollToExercise, scrolledState)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setPlayingVideo(videoOpenExercise, videoPlayExercise, scrollToExercise, scrolledState)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * setStartCountDown and setRestTimer take the same four values but use separate command
     * classes. Under add-to-end-single, queuing one therefore never replaces the other, and both
     * can be replayed.
     */
    override fun setStartCountDown(
            text: String,
            value: Int,
            maxValue: Int,
            isAutoStart: Boolean) {
        val command = SetStartCountDownCommand(text, value, maxValue, isAutoStart)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setStartCountDown(text, value, maxValue, isAutoStart)
        }
        mViewCommands.afterApply(command)
    }

    override fun setGlobalTimer(
            text: String) {
        val command = SetGlobalTimerCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setGlobalTimer(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setGlobalProgressBar(
            percent: Float) {
        // percent gets no range check here and reaches the view exactly as given, for example 1.5f
        // stays 1.5f.
        val command = SetGlobalProgressBarCommand(percent)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setGlobalProgressBar(percent)
        }
        mViewCommands.afterApply(command)
    }

    override fun setExerciseProgressBar(
            percent: Float,
            animate: Boolean) {
        val command = SetExerciseProgressBarCommand(percent, animate)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setExerciseProgressBar(percent, animate)
        }
        mViewCommands.afterApply(command)
    }

    override fun setNavigateButton(
            mode: WorkoutPlayerView.NavigateButtonMode) {
        val command = SetNavigateButtonCommand(mode)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setNavigateButton(mode)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * returnDelayMs is only carried through to the view; nothing in this class reads it or waits
     * on it.
     */
    override fun setExerciseTimer(
            text: String,
            isReset: Boolean,
            returnDelayMs: Long) {
        val command = SetExerciseTimerCommand(text, isReset, returnDelayMs)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setExerciseTimer(text, isReset, returnDelayMs)
        }
        mViewCommands.afterApply(command)
    }

    override fun setRestTimer(
            text: String,
            value: Int,
            maxValue: Int,
            isAutoStart: Boolean) {
        val command = SetRestTimerCommand(text, value, maxValue, isAutoStart)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setRestTimer(text, value, maxValue, isAutoStart)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike most calls here, playSound uses a one-execution command. The command is queued only
     * until one delivery has happened, so a view that attaches later does not hear a sound that
     * already played.
     */
    override fun playSound(
            sound: WorkoutPlayerView.Sound) {
        val command = PlaySoundCommand(sound)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.playSound(sound)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * hideExit keeps the add-to-end-single strategy, so a view attached later still starts with
     * the exit control hidden. showExitConfirm, below, is delivered only once.
     */
    override fun hideExit() {
        val command = HideExitCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.hideExit()
        }
        mViewCommands.afterApply(command)
    }

    override fun showExitConfirm() {
        val command = ShowExitConfirmCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showExitConfirm()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A one-execution command, so the exercise info opens once and is not reopened when a view
     * attaches again after delivery.
     */
    override fun showExerciseInfo(
            exercise: WorkoutExercise) {
        val command = ShowExerciseInfoCommand(exercise)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showExerciseInfo(exercise)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A null count is stored and forwarded as is.
     */
    override fun setFinishCalories(
            count: Int?) {
        val command = SetFinishCaloriesCommand(count)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.setFinishCalories(count)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The two showProgress overloads, like the two showError overloads below, each have their own
     * command class, the second with a 1 in its name. Since add-to-end-single matches queued
     * commands by class, the two overloads are stored independently of each other.
     */
    override fun showProgress(
            visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress(
            visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(
            msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(
            text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * finishActivity and finishAffinity are kept as lasting state under add-to-end-single. A view
     * attached after the call therefore still receives the call when it attaches.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Passes the "setMode" tag and the strategy class to ViewCommand. Queuing a new SetModeCommand
     * removes the earlier one, so only the newest mode is replayed. Mode constants are shared
     * singletons with a mutable exercise property, so a replay passes whatever exercise that
     * constant holds at replay time.
     */
    inner class SetModeCommand(val mode: WorkoutPlayerView.Mode) : ViewCommand<WorkoutPlayerView>("setMode", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setMode(mode)
    	}
    }


    inner class SetCircuitTitleCommand(val item: WorkoutWorkout.CircuitExercise) : ViewCommand<WorkoutPlayerView>("setCircuitTitle", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setCircuitTitle(item)
    	}
    }

    inner class SetExerciseTitleCommand(val text: String,
            val isHide: Boolean) : ViewCommand<WorkoutPlayerView>("setExerciseTitle", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setExerciseTitle(text, isHide)
    	}
    }

    inner class SetVideosCommand(val workoutExercise: List<WorkoutWorkout.CircuitExercise>) : ViewCommand<WorkoutPlayerView>("setVideos", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setVideos(workoutExercise)
    	}
    }

    /**
     * Stores the four values under the names used by setPlayingVideo above and hands them back to
     * the view in the same order.
     */
    inner class SetPlayingVideoCommand(val videoOpenExercise: List<WorkoutWorkout.CircuitExercise>,
            val videoPlayExercise: List<WorkoutWorkout.CircuitExercise>,
            val scrollToExercise: WorkoutWorkout.CircuitExercise?,
            val scrolledState: WorkoutPlayerView.VideoState) : ViewCommand<WorkoutPlayerView>("setPlayingVideo", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setPlayingVideo(videoOpenExercise, videoPlayExercise, scrollToExercise, scrolledState)
    	}
    }

    inner class SetStartCountDownCommand(val text: String,
            val value: Int,
            val maxValue: Int,
            val isAutoStart: Boolean) : ViewCommand<WorkoutPlayerView>("setStartCountDown", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setStartCountDown(text, value, maxValue, isAutoStart)
    	}
    }

    inner class SetGlobalTimerCommand(val text: String) : ViewCommand<WorkoutPlayerView>("setGlobalTimer", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setGlobalTimer(text)
    	}
    }

    inner class SetGlobalProgressBarCommand(val percent: Float) : ViewCommand<WorkoutPlayerView>("setGlobalProgressBar", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setGlobalProgressBar(percent)
    	}
    }

    inner class SetExerciseProgressBarCommand(val percent: Float,
            val animate: Boolean) : ViewCommand<WorkoutPlayerView>("setExerciseProgressBar", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setExerciseProgressBar(percent, animate)
    	}
    }

    inner class SetNavigateButtonCommand(val mode: WorkoutPlayerView.NavigateButtonMode) : ViewCommand<WorkoutPlayerView>("setNavigateButton", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setNavigateButton(mode)
    	}
    }

    inner class SetExerciseTimerCommand(val text: String,
            val isReset: Boolean,
            val returnDelayMs: Long) : ViewCommand<WorkoutPlayerView>("setExerciseTimer", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setExerciseTimer(text, isReset, returnDelayMs)
    	}
    }

    inner class SetRestTimerCommand(val text: String,
            val value: Int,
            val maxValue: Int,
            val isAutoStart: Boolean) : ViewCommand<WorkoutPlayerView>("setRestTimer", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setRestTimer(text, value, maxValue, isAutoStart)
    	}
    }

    /**
     * OneExecutionStateStrategy removes this command from the queue in afterApply. If no view was
     * attached when the sound was requested, the next view to attach receives it once, and then
     * the command is dropped.
     */
    inner class PlaySoundCommand(val sound: WorkoutPlayerView.Sound) : ViewCommand<WorkoutPlayerView>("playSound", OneExecutionStateStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.playSound(sound)
    	}
    }

    /**
     * This command carries no arguments, so repeated hideExit calls leave a single queued entry
     * instead of a growing list.
     */
    inner class HideExitCommand : ViewCommand<WorkoutPlayerView>("hideExit", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.hideExit()
    	}
    }

    inner class ShowExitConfirmCommand : ViewCommand<WorkoutPlayerView>("showExitConfirm", OneExecutionStateStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.showExitConfirm()
    	}
    }

    inner class ShowExerciseInfoCommand(val exercise: WorkoutExercise) : ViewCommand<WorkoutPlayerView>("showExerciseInfo", OneExecutionStateStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.showExerciseInfo(exercise)
    	}
    }

    inner class SetFinishCaloriesCommand(val count: Int?) : ViewCommand<WorkoutPlayerView>("setFinishCalories", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.setFinishCalories(count)
    	}
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<WorkoutPlayerView>("showProgress", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.showProgress(visible)
    	}
    }

    /**
     * Shares the "showProgress" tag with ShowProgressCommand but is a separate class. Each
     * overload's latest call is therefore replaced only by a later call to that same overload.
     */
    inner class ShowProgress1Command(val visible: Boolean,
            val isModal: Boolean) : ViewCommand<WorkoutPlayerView>("showProgress", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.showProgress(visible, isModal)
    	}
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<WorkoutPlayerView>("showError", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.showError(msgType)
    	}
    }

    /**
     * Same arrangement as ShowErrorCommand: the tag is shared, but the class is distinct, so a
     * text error and a typed error are queued separately.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<WorkoutPlayerView>("showError", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.showError(text)
    	}
    }

    inner class FinishActivityCommand : ViewCommand<WorkoutPlayerView>("finishActivity", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.finishActivity()
    	}
    }

    /**
     * Replayed on attach like FinishActivityCommand, since both use add-to-end-single.
     */
    inner class FinishAffinityCommand : ViewCommand<WorkoutPlayerView>("finishAffinity", AddToEndSingleStrategy::class.java) {
    	override fun apply(view: WorkoutPlayerView) {
    		view.finishAffinity()
    	}
    }

}
