/*
 * Sits between VideoPlayerPresenter and its attached views and records each call so it can be
 * replayed. Every method wraps its arguments in a ViewCommand and passes it to
 * mViewCommands.beforeApply. It then forwards the call to each attached view and calls afterApply.
 * With no view attached, it returns right after beforeApply, so the command stays queued and is
 * later replayed through the command's apply. All commands use AddToEndSingleStrategy; the first
 * covers VideoPlayerView's own method and the rest cover BaseView's.
 */
package nz.co.valnotra.ui.extra

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

open class `VideoPlayerView$$State` : MvpViewState<VideoPlayerView>(), VideoPlayerView {

    /**
     * Each command class stores its arguments in fields, so a replay to a view attached later
     * receives the same values; the string is the command's tag.
     */
    open inner class ShowVideoCommand : ViewCommand<VideoPlayerView>("showVideo",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.showVideo()
        }
    }

    override fun showVideo() {
        val showVideoCommand = ShowVideoCommand()
        // The call is recorded before the check for views; moving this below the early return
        // would lose calls made while no view is attached.
        mViewCommands.beforeApply(showVideoCommand)

        // A null or empty list means nothing is attached yet, and afterApply is then skipped as
        // well.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showVideo()
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(showVideoCommand)
    }

    /**
     * Carries visible, so a replay shows or hides progress as the original call did.
     */
    open inner class ShowProgressCommand(@JvmField val visible: Boolean) : ViewCommand<VideoPlayerView>("showProgress",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val showProgressCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(showProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(showProgressCommand)
    }

    /**
     * Shares the showProgress tag with ShowProgressCommand but also keeps isModal for replay.
     */
    open inner class ShowProgress1Command(@JvmField val visible: Boolean, @JvmField val isModal: Boolean) : ViewCommand<VideoPlayerView>("showProgress",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val showProgress1Command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(showProgress1Command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(showProgress1Command)
    }

    /**
     * msgType is kept as given, so a replay passes the same ErrorMessage to the view.
     */
    open inner class ShowErrorCommand(@JvmField val msgType: BaseView.ErrorMessage) : ViewCommand<VideoPlayerView>("showError",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.showError(msgType)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val showErrorCommand = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * Shares the showError tag with ShowErrorCommand but carries raw text instead of a message
     * type.
     */
    open inner class ShowError1Command(@JvmField val text: String) : ViewCommand<VideoPlayerView>("showError",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.showError(text)
        }
    }

    override fun showError(text: String) {
        val showError1Command = ShowError1Command(text)
        mViewCommands.beforeApply(showError1Command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(showError1Command)
    }

    /**
     * Like every command here, it is recorded even when no view is attached.
     */
    open inner class FinishActivityCommand : ViewCommand<VideoPlayerView>("finishActivity",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.finishActivity()
        }
    }

    override fun finishActivity() {
        val finishActivityCommand = FinishActivityCommand()
        mViewCommands.beforeApply(finishActivityCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(finishActivityCommand)
    }

    open inner class FinishAffinityCommand : ViewCommand<VideoPlayerView>("finishAffinity",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) {
            view.finishAffinity()
        }
    }

    override fun finishAffinity() {
        val finishAffinityCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(finishAffinityCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(finishAffinityCommand)
    }
}
