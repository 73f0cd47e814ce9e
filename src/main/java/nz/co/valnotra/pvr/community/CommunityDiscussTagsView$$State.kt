/*
 * Records each call made to a CommunityDiscussTagsView as a ViewCommand and passes it on to every
 * attached view, so a view that attaches later can be replayed into the same state. Each method
 * builds a command and hands it to mViewCommands.beforeApply, where the strategy named in the
 * command decides what stays queued. It then calls the matching method on every view in mViews and
 * finally calls afterApply. The nested command classes carry the call's arguments and reapply them
 * through apply when the queue is replayed to a view.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.pvr.base.BaseView

class `CommunityDiscussTagsView$$State` : MvpViewState<CommunityDiscussTagsView>(), CommunityDiscussTagsView {
    /**
     * beforeApply runs before the empty check, so a call made with no view attached is still
     * queued, and the return then skips afterApply. Example: setItems(a) then setItems(b) while
     * detached leaves only the command for b under AddToEndSingleStrategy, so the view that
     * attaches next receives b alone.
     */
    override fun setItems(listAll: List<CommunityDiscussTagsView.UiItem>) {
        val command = SetItemsCommand(listAll)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setItems(listAll)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the message is queued by beforeApply and dropped by
     * afterApply once it has reached the attached views, so a reattach does not show it again. If
     * no view is attached, it waits in the queue and is shown once on the next attach.
     */
    override fun showMessage(text: String) {
        val command = ShowMessageCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The two-argument overload uses its own command class, ShowProgress1Command, separate from
     * the one-argument ShowProgressCommand, though both carry the tag showProgress.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Finishing is queued like any state call, so a view attaching after this call also receives
     * finishActivity during replay.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the list reference given to setItems rather than a copy, and replay passes that same
     * object to the view.
     */
    inner class SetItemsCommand(val listAll: List<CommunityDiscussTagsView.UiItem>) : ViewCommand<CommunityDiscussTagsView>("setItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.setItems(listAll)
        }
    }

    /**
     * OneExecutionStateStrategy here mirrors the annotation on showMessage in the interface, while
     * the other commands use AddToEndSingleStrategy, the interface's default.
     */
    inner class ShowMessageCommand(val text: String) : ViewCommand<CommunityDiscussTagsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.showMessage(text)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<CommunityDiscussTagsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<CommunityDiscussTagsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<CommunityDiscussTagsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<CommunityDiscussTagsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<CommunityDiscussTagsView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<CommunityDiscussTagsView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussTagsView) {
            mvpView.finishAffinity()
        }
    }

}
