/*
 * Stands between the presenter and any attached music player views. Each method wraps its
 * arguments in a ViewCommand, records it in the command queue, and then forwards the call to every
 * attached view. Recording happens before the attachment check, so a call made while no view is
 * attached is still kept. It is replayed through the command's apply() when a view attaches later.
 * Each command uses AddToEndSingleStrategy, so a newer command goes to the end and replaces an
 * earlier matching one instead of piling up.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `WorkoutMusicPlayerView$$State` : MvpViewState<WorkoutMusicPlayerView>(), WorkoutMusicPlayerView {
    override fun setState(value: WorkoutMusicPlayerView.State) {
        // Calling setState(Play) and then setState(Pause) leaves one SetStateCommand holding Pause
        // in the queue, so a view that attaches afterwards sees only the paused state.
        val command = SetStateCommand(value)
        // This must run before the view check, because it is what stores the command for views
        // that attach later.
        mViewCommands.beforeApply(command)

        // With no view attached the call ends here; the command stays queued and afterApply is not
        // reached.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // The check above ensures mViews is non-null at this point.
        for (view in mViews!!) {
            view.setState(value)
        }

        // Lets the strategy act after delivery, and runs only when at least one view received the
        // call.
        mViewCommands.afterApply(command)

    }

    /**
     * Keeps the State so that apply() can hand the same object to a view that attaches after the
     * call.
     */
    inner class SetStateCommand internal constructor(val value: WorkoutMusicPlayerView.State) : ViewCommand<WorkoutMusicPlayerView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicPlayerView) {
            view.setState(value)
        }
    }

    inner class ShowProgressCommand internal constructor(val visible: Boolean) : ViewCommand<WorkoutMusicPlayerView>("showProgress",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicPlayerView) {
            view.showProgress(visible)
        }
    }
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Shares the tag of ShowProgressCommand but is a separate class, carrying the isModal flag for
     * the two-argument overload.
     */
    inner class ShowProgress1Command internal constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<WorkoutMusicPlayerView>("showProgress",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicPlayerView) {
            view.showProgress(visible, isModal)
        }
    }
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)

    }

    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<WorkoutMusicPlayerView>("showError",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicPlayerView) {
            view.showError(msgType)
        }
    }
    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Text variant of showError that shares the "showError" tag with ShowErrorCommand.
     */
    inner class ShowError1Command internal constructor(val text: String) : ViewCommand<WorkoutMusicPlayerView>("showError",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicPlayerView) {
            view.showError(text)
        }
    }
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Carries no data, and replaying it on attach makes a newly attached view call
     * finishActivity() as well.
     */
    inner class FinishActivityCommand internal constructor() : ViewCommand<WorkoutMusicPlayerView>("finishActivity",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicPlayerView) {
            view.finishActivity()
        }
    }
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)

    }

    inner class FinishAffinityCommand internal constructor() : ViewCommand<WorkoutMusicPlayerView>("finishAffinity",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicPlayerView) {
            view.finishAffinity()
        }
    }
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)

    }
}
