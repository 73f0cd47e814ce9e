/*
 * Implements the discussion search view interface by turning each call into a command object,
 * queuing it in the inherited command state, and forwarding it to every attached view. Each public
 * method follows the same order: build the command, record it with beforeApply, apply it to each
 * view in mViews, then call afterApply. Because the queue keeps commands even when no view is
 * attached, a view that attaches later can have the queued commands replayed onto it. Every
 * command uses AddToEndSingleStrategy, so the queue keeps only the newest command of each kind
 * rather than a growing history.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.pvr.base.BaseView

/**
 * The presenter holds this object as its view, so it sits between presenter calls and the real
 * views, which may come and go with the screen lifecycle.
 */
class `CommunityDiscussSearchViewState$$State` : MvpViewState<CommunityDiscussSearchViewState>(), CommunityDiscussSearchViewState {
    override fun setSearch(searchString: String?, list: List<CommunityDiscussHeader>) {
        val command = SetSearchCommand(searchString, list)
        // Recording happens before the views check, so the call is kept for replay even when
        // nothing is attached right now.
        mViewCommands.beforeApply(command)

        // With no attached views the loop and afterApply are skipped, and the command waits in the
        // queue until a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.setSearch(searchString, list)
            }
            // afterApply runs only after every attached view has received the call, so the
            // strategy sees the command as delivered.
            mViewCommands.afterApply(command)
        }
    }

    override fun likeDiscuss(discuss: CommunityDiscussHeader) {
        val command = LikeDiscussCommand(discuss)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.likeDiscuss(discuss)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.showProgress(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This overload shares the tag "showProgress" with the one-argument version but uses its own
     * command class, ShowProgress1Command, so the two are kept apart in the queue.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.showProgress(visible, isModal)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.showError(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.showError(text)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.finishActivity()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (state in mViews) {
                state.finishAffinity()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command holds the arguments of the call, so apply can repeat the exact same setSearch on
     * a view that attaches later.
     */
    inner class SetSearchCommand(val searchString: String?, val list: List<CommunityDiscussHeader>) : ViewCommand<CommunityDiscussSearchViewState>(
            "setSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.setSearch(searchString, list)
        }
    }

    inner class LikeDiscussCommand(val discuss: CommunityDiscussHeader) : ViewCommand<CommunityDiscussSearchViewState>(
            "likeDiscuss", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.likeDiscuss(discuss)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<CommunityDiscussSearchViewState>(
            "showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<CommunityDiscussSearchViewState>(
            "showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.showProgress(visible, isModal)
        }
    }

    /**
     * The field is named msgType, but it holds the ErrorMessage passed to showError.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<CommunityDiscussSearchViewState>(
            "showError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<CommunityDiscussSearchViewState>(
            "showError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.showError(text)
        }
    }

    /**
     * Neither finish command carries data, so replaying one only repeats the same request on the
     * newly attached view.
     */
    inner class FinishActivityCommand : ViewCommand<CommunityDiscussSearchViewState>(
            "finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<CommunityDiscussSearchViewState>(
            "finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: CommunityDiscussSearchViewState) {
            viewState.finishAffinity()
        }
    }
}
