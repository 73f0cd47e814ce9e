/*
 * Records each call on the blog list view as a command and passes it to attached views. Each
 * method builds a command object, hands it to mViewCommands.beforeApply so it is stored under its
 * strategy, forwards the call to every attached view, then calls afterApply. When no view is
 * attached, the method returns right after beforeApply, and the stored command is replayed once a
 * view attaches. All commands use AddToEndSingleStrategy, which keeps only the newest command of
 * each kind.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.pvr.base.BaseView

class `CommunityBlogListView$$State` : MvpViewState<CommunityBlogListView>(), CommunityBlogListView {

    override fun setLabel(value: String) {
        // The command is built even with no view attached, because beforeApply must store it for
        // views that attach later.
        var viewCommand = SetLabelCommand(value)
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, and the command stays in mViewCommands until a view
        // attaches and receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setLabel(value)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Under AddToEndSingleStrategy, a newer SetLabelCommand replaces the stored one, so a view
     * that attaches later gets only the latest label.
     */
    inner class SetLabelCommand(val value: String) : ViewCommand<CommunityBlogListView>("setLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.setLabel(value)
        }
    }

    override fun setItems(list: List<CommunityBlogArticleHeader>) {
        var viewCommand = SetItemsCommand(list)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setItems(list)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the newest item list is kept for replay, so a re-created view shows the last search
     * result and not every earlier one.
     */
    inner class SetItemsCommand(val list: List<CommunityBlogArticleHeader>) : ViewCommand<CommunityBlogListView>("setItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.setItems(list)
        }
    }

    override fun showProgress(visible: Boolean) {
        var viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        var viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        var viewCommand = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showError(text: String) {
        var viewCommand = ShowError1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Even finishActivity is stored, so a view that attaches after this call still receives it.
     */
    override fun finishActivity() {
        var viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun finishAffinity() {
        var viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(viewCommand)
    }
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<CommunityBlogListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.showProgress(visible)
        }
    }

    /**
     * The 1 marks the two-argument showProgress overload as a class separate from
     * ShowProgressCommand, though both use the tag "showProgress".
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<CommunityBlogListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<CommunityBlogListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.showError(msgType)
        }
    }

    /**
     * As with ShowProgress1Command, the 1 marks the String overload of showError, kept as its own
     * class beside ShowErrorCommand.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<CommunityBlogListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<CommunityBlogListView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<CommunityBlogListView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityBlogListView) {
            view.finishAffinity()
        }
    }
}
