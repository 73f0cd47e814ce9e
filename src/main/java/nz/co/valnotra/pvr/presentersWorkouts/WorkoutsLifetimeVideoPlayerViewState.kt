/*
 * Records each call on the video player view as a command object and forwards the call to every
 * attached view, so a view that attaches later can have the queued commands replayed. Each public
 * method builds its command, lets the Moxy command queue apply the strategy, then calls the same
 * method directly on the views. The inner command classes carry the arguments and repeat the call
 * in apply().
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.google.android.exoplayer2.Player
import nz.co.valnotra.pvr.base.BaseView

/**
 * Implements the view interface itself, so callers address it like a view, while mViews holds the
 * real views attached at the moment.
 */
class `WorkoutsLifetimeVideoPlayerView$$State` : MvpViewState<WorkoutsLifetimeVideoPlayerView>(), WorkoutsLifetimeVideoPlayerView {
    override fun setPlayer(player: Player?) {
        val command = SetPlayerCommand(player)
        // beforeApply runs first, so under AddToEndSingleStrategy any earlier queued
        // SetPlayerCommand is removed and this one is appended to the end, even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        // With no view attached the call stops here, but the command is already queued and is
        // replayed when a view attaches; afterApply is skipped in that case.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Each attached view gets the call directly with the same argument, a null player
        // included.
        for (view in mViews) {
            view.setPlayer(player)
        }
        // Lets the strategy react after the views have run the command; this is reached only when
        // at least one view was present.
        mViewCommands.afterApply(command)
    }

    /**
     * Release is queued like setPlayer and is not removed by a later setPlayer, because the
     * strategy replaces only commands of the same class; for example setPlayer, release, setPlayer
     * leaves the queue as release followed by the new setPlayer.
     */
    override fun release() {
        val command = ReleaseCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.release()
        }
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
     * This overload has its own command class, so a queued one-argument showProgress and a
     * two-argument one are both kept and both replayed.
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

    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(message)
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
     * finishActivity and finishAffinity follow the same queue-then-dispatch steps, so a finish
     * call made with no view attached is replayed when a view attaches.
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
     * Holds the player reference for replay; the tag passed to the base class is the method name,
     * and the strategy class matches the interface annotation.
     */
    inner class SetPlayerCommand(val player: Player?) : ViewCommand<WorkoutsLifetimeVideoPlayerView>("setPlayer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.setPlayer(player)
        }
    }

    inner class ReleaseCommand : ViewCommand<WorkoutsLifetimeVideoPlayerView>("release", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.release()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<WorkoutsLifetimeVideoPlayerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.showProgress(visible)
        }
    }

    /**
     * Shares the tag "showProgress" with ShowProgressCommand, yet the strategy tells the two apart
     * by class, not by tag.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<WorkoutsLifetimeVideoPlayerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<WorkoutsLifetimeVideoPlayerView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.showError(msgType)
        }
    }

    /**
     * apply calls the text overload of showError on whichever view the queue is replaying to.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<WorkoutsLifetimeVideoPlayerView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<WorkoutsLifetimeVideoPlayerView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<WorkoutsLifetimeVideoPlayerView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutsLifetimeVideoPlayerView) {
            view.finishAffinity()
        }
    }
}
