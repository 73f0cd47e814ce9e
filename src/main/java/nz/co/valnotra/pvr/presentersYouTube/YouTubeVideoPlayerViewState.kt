/*
 * Queues each call made to the player screen as a command and forwards it to every attached view,
 * so a view that attaches later gets the queued state replayed. The six methods are the BaseView
 * calls, and each follows the same order: beforeApply, check for views, forward, afterApply. Each
 * inner command keeps its arguments and repeats its call in apply.
 */
package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `YouTubeVideoPlayerView$$State` : MvpViewState<YouTubeVideoPlayerView>(), YouTubeVideoPlayerView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Queued first, so the call is kept even when no view is attached.
        mViewCommands.beforeApply(command)

        // Returning here still leaves the command in the queue for the next view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        // Skipped on the early return above, so it only runs once the call has reached at least
        // one view.
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // The two-flag overload has its own command, so replay reaches the same overload the
        // presenter called.
        val command = ShowProgressModalCommand(visible, isModal)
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
        // Text errors use ShowErrorTextCommand, keeping replay on the String overload rather than
        // the ErrorMessage one.
        val command = ShowErrorTextCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        // Finishing the activity is queued like any other call, so a view attaching afterwards is
        // told to finish too.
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
     * Holds the visibility flag given to showProgress and sets it again on replay.
     */
    inner class ShowProgressCommand(visible: Boolean) :
        ViewCommand<YouTubeVideoPlayerView>("showProgress", AddToEndSingleStrategy::class.java) {
        val visible: Boolean = visible

        override fun apply(view: YouTubeVideoPlayerView) {
            view.showProgress(visible)
        }
    }

    /**
     * Shares the showProgress tag with ShowProgressCommand but keeps the modal flag as well.
     */
    inner class ShowProgressModalCommand(visible: Boolean, isModal: Boolean) :
        ViewCommand<YouTubeVideoPlayerView>("showProgress", AddToEndSingleStrategy::class.java) {
        val visible: Boolean = visible
        val isModal: Boolean = isModal

        override fun apply(view: YouTubeVideoPlayerView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(msgType: BaseView.ErrorMessage) :
        ViewCommand<YouTubeVideoPlayerView>("showError", AddToEndSingleStrategy::class.java) {
        val msgType: BaseView.ErrorMessage = msgType

        override fun apply(view: YouTubeVideoPlayerView) {
            view.showError(msgType)
        }
    }

    inner class ShowErrorTextCommand(text: String) :
        ViewCommand<YouTubeVideoPlayerView>("showError", AddToEndSingleStrategy::class.java) {
        val text: String = text

        override fun apply(view: YouTubeVideoPlayerView) {
            view.showError(text)
        }
    }

    /**
     * With no arguments to hold, this command and FinishAffinityCommand only repeat their call.
     */
    inner class FinishActivityCommand :
        ViewCommand<YouTubeVideoPlayerView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YouTubeVideoPlayerView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand :
        ViewCommand<YouTubeVideoPlayerView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YouTubeVideoPlayerView) {
            view.finishAffinity()
        }
    }
}
