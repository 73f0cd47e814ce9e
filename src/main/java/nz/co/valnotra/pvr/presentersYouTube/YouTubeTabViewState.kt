/*
 * Records every call to the tab view as a command before forwarding it, so a screen that attaches
 * later, or attaches again after being recreated, gets the latest state replayed. Each method
 * wraps its arguments in an inner command, hands it to mViewCommands.beforeApply, forwards the
 * call to every attached view, then calls afterApply. The inner command classes hold those
 * arguments and run the same call again on a given view when the queue is replayed.
 */
package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.youtube.entity.ListVideoItem

/**
 * Stands in as the view for the presenter: callers invoke these methods, and this class fans them
 * out to the real views in mViews.
 */
class `YouTubeTabView$$State` : MvpViewState<YouTubeTabView>(), YouTubeTabView {
    override fun setTab(youTubeTab: YTWTab) {
        val command = SetTabCommand(youTubeTab)
        // Queued before the check for views, so the call is kept for replay even when no screen is
        // attached yet.
        mViewCommands.beforeApply(command)

        // With no attached view there is nobody to forward to; the queued command reaches the next
        // view when it attaches, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTab(youTubeTab)
        }

        // Runs after all views have the call, letting the command's strategy adjust the queue once
        // it has been applied.
        mViewCommands.afterApply(command)
    }

    override fun setFilters(items: List<YouTubeWorkoutFilter>) {
        val command = SetFiltersCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFilters(items)
        }

        mViewCommands.afterApply(command)
    }

    override fun setVideos(items: List<ListVideoItem>) {
        // Each of the remaining methods follows the same order as setTab: queue, check for views,
        // forward, then afterApply.
        val command = SetVideosCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVideos(items)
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
     * Wraps both flags in its own command class, distinct from the one-argument overload, so
     * replay calls the same overload the presenter used.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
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

    /**
     * String errors get their own command class, so replay calls the text overload rather than the
     * one taking an ErrorMessage.
     */
    override fun showError(text: String) {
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

    /**
     * Carries no arguments, yet is still queued, so a view attaching later is also told to finish.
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
     * Holds the tab passed to setTab; apply repeats that call on whichever view the queue is
     * replayed to.
     */
    inner class SetTabCommand(youTubeTab: YTWTab) :
        ViewCommand<YouTubeTabView>("setTab", AddToEndSingleStrategy::class.java) {
        val youTubeTab: YTWTab = youTubeTab

        override fun apply(view: YouTubeTabView) {
            view.setTab(youTubeTab)
        }
    }

    inner class SetFiltersCommand(items: List<YouTubeWorkoutFilter>) :
        ViewCommand<YouTubeTabView>("setFilters", AddToEndSingleStrategy::class.java) {
        val items: List<YouTubeWorkoutFilter> = items

        override fun apply(view: YouTubeTabView) {
            view.setFilters(items)
        }
    }

    inner class SetVideosCommand(items: List<ListVideoItem>) :
        ViewCommand<YouTubeTabView>("setVideos", AddToEndSingleStrategy::class.java) {
        val items: List<ListVideoItem> = items

        override fun apply(view: YouTubeTabView) {
            view.setVideos(items)
        }
    }

    inner class ShowProgressCommand(visible: Boolean) :
        ViewCommand<YouTubeTabView>("showProgress", AddToEndSingleStrategy::class.java) {
        val visible: Boolean = visible

        override fun apply(view: YouTubeTabView) {
            view.showProgress(visible)
        }
    }

    /**
     * Shares the showProgress tag with ShowProgressCommand but is a different class that carries
     * the modal flag as well.
     */
    inner class ShowProgressModalCommand(visible: Boolean, isModal: Boolean) :
        ViewCommand<YouTubeTabView>("showProgress", AddToEndSingleStrategy::class.java) {
        val visible: Boolean = visible
        val isModal: Boolean = isModal

        override fun apply(view: YouTubeTabView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(msgType: BaseView.ErrorMessage) :
        ViewCommand<YouTubeTabView>("showError", AddToEndSingleStrategy::class.java) {
        val msgType: BaseView.ErrorMessage = msgType

        override fun apply(view: YouTubeTabView) {
            view.showError(msgType)
        }
    }

    inner class ShowErrorTextCommand(text: String) :
        ViewCommand<YouTubeTabView>("showError", AddToEndSingleStrategy::class.java) {
        val text: String = text

        override fun apply(view: YouTubeTabView) {
            view.showError(text)
        }
    }

    /**
     * Argument-free commands only need apply to repeat the call.
     */
    inner class FinishActivityCommand :
        ViewCommand<YouTubeTabView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YouTubeTabView) {
            view.finishActivity()
        }
    }

    /**
     * Like FinishActivityCommand, this replays finishAffinity on a view attached after the call.
     */
    inner class FinishAffinityCommand :
        ViewCommand<YouTubeTabView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YouTubeTabView) {
            view.finishAffinity()
        }
    }
}
