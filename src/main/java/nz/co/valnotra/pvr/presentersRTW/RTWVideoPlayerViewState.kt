/*
 * Implements RTWVideoPlayerView as a view state that sits between a presenter and its views. Each
 * view method wraps its arguments in a ViewCommand subclass and passes it to
 * mViewCommands.beforeApply. If any views are attached, it then calls the same method on each of
 * them and finishes with afterApply. Every command here is built with AddToEndSingleStrategy, and
 * the stored commands can later reach a view through their apply methods. Calls must go through
 * these overrides, not straight to a view, or nothing is recorded.
 */
package nz.co.valnotra.pvr.presentersRTW

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.google.android.exoplayer2.Player

import nz.co.valnotra.pvr.base.BaseView

// Forwards each call to the attached views and records it as a command for views attached later.
class `RTWVideoPlayerView$$State` : MvpViewState<RTWVideoPlayerView>(), RTWVideoPlayerView {

    /**
     * Captures the player and cast flag so that replaying the command gives a later view the same
     * setPlayer call, including a null player.
     */
    inner class SetPlayerCommand(public val player: Player?, public val isCast: Boolean) : ViewCommand<RTWVideoPlayerView>(
        "setPlayer", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.setPlayer(player, isCast)
    }

    public override fun setPlayer(player: Player?, isCast: Boolean) {
        val command = SetPlayerCommand(player, isCast)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached and the loop below never runs.
        mViewCommands.beforeApply(command)

        // With a null or empty view set the method stops here, so the command is already queued
        // but afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Views are called directly rather than through command.apply, and both paths end in the
        // same view method with the same arguments.
        for (view in mViews) {
            view.setPlayer(player, isCast)
        }

        // afterApply runs only after every attached view has handled the call, so the strategy
        // sees the finished delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so every stored instance replays the same release call.
     */
    inner class ReleaseCommand : ViewCommand<RTWVideoPlayerView>(
        "release", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.release()
    }

    public override fun release() {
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

    inner class ShowProgressCommand(public val visible: Boolean) : ViewCommand<RTWVideoPlayerView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.showProgress(visible)
    }

    public override fun showProgress(visible: Boolean) {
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
     * Carries the modal flag for the two-argument showProgress overload. It shares the
     * showProgress tag with ShowProgressCommand but is a separate class.
     */
    inner class ShowProgress1Command(public val visible: Boolean, public val isModal: Boolean) : ViewCommand<RTWVideoPlayerView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.showProgress(visible, isModal)
    }

    public override fun showProgress(visible: Boolean, isModal: Boolean) {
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
     * Keeps the parameter under the name msgType, and apply sends it to the ErrorMessage overload
     * of showError, while ShowError1Command serves the String overload.
     */
    inner class ShowErrorCommand(public val msgType: BaseView.ErrorMessage) : ViewCommand<RTWVideoPlayerView>(
        "showError", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.showError(msgType)
    }

    public override fun showError(message: BaseView.ErrorMessage) {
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

    inner class ShowError1Command(public val text: String) : ViewCommand<RTWVideoPlayerView>(
        "showError", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.showError(text)
    }

    public override fun showError(text: String) {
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
     * Takes no arguments, so a replay repeats the bare finishActivity call on whichever view it is
     * applied to.
     */
    inner class FinishActivityCommand : ViewCommand<RTWVideoPlayerView>(
        "finishActivity", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.finishActivity()
    }

    public override fun finishActivity() {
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

    /**
     * Recorded under AddToEndSingleStrategy like the rest, so this command is kept in the queue.
     */
    inner class FinishAffinityCommand : ViewCommand<RTWVideoPlayerView>(
        "finishAffinity", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: RTWVideoPlayerView) = view.finishAffinity()
    }

    public override fun finishAffinity() {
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

}
