/*
 * Records each call made to a CommunityDiscussView as a ViewCommand and passes it to every
 * attached view, keeping a queue that is replayed to views attaching later. Each method creates a
 * command, lets mViewCommands.beforeApply queue it under the command's strategy, and calls the
 * matching method on every view in mViews. It then calls afterApply, which lets one-shot commands
 * drop out. The nested command classes store the arguments of the call so apply can repeat it
 * exactly during replay.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.pvr.base.BaseView

class `CommunityDiscussView$$State` : MvpViewState<CommunityDiscussView>(), CommunityDiscussView {
    /**
     * AddToEndSingleStrategy leaves only the latest header in the queue, so a view attaching later
     * receives the last header set, not each one in turn.
     */
    override fun setHeader(header: CommunityDiscuss) {
        val command = SetHeaderCommand(header)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setHeader(header)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * scrollDown is stored together with the answers, so replay repeats the flag of the last call.
     * Example: setAnswers(list, true) while detached makes the next attached view receive list
     * with scrollDown true.
     */
    override fun setAnswers(answers: List<CommunityPost>, scrollDown: Boolean) {
        val command = SetAnswersCommand(answers, scrollDown)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setAnswers(answers, scrollDown)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Runs once per request: the command is removed in afterApply after reaching the attached
     * views. With none attached it stays queued until a view attaches, so a request for itemId
     * made in that gap is not lost.
     */
    override fun requestRemoveApprove(itemId: Int) {
        val command = RequestRemoveApproveCommand(itemId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.requestRemoveApprove(itemId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * If no view is attached, beforeApply has already queued the command, and the early return
     * skips both the loop and afterApply.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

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

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Like finishActivity, this is queued under AddToEndSingleStrategy, so a view attaching after
     * the call still receives it on replay.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    inner class SetHeaderCommand(val header: CommunityDiscuss) : ViewCommand<CommunityDiscussView>("setHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.setHeader(header)
        }
    }

    /**
     * Both arguments are kept so replay calls setAnswers with the exact pair, including the
     * scrollDown value of that call.
     */
    inner class SetAnswersCommand(val answers: List<CommunityPost>, val scrollDown: Boolean) : ViewCommand<CommunityDiscussView>("setAnswers", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.setAnswers(answers, scrollDown)
        }
    }

    /**
     * This is the only command in this class using OneExecutionStateStrategy, matching the
     * annotation on requestRemoveApprove.
     */
    inner class RequestRemoveApproveCommand(val itemId: Int) : ViewCommand<CommunityDiscussView>("requestRemoveApprove", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.requestRemoveApprove(itemId)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<CommunityDiscussView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.showProgress(visible)
        }
    }

    /**
     * This is a separate class from ShowProgressCommand, though both carry the tag showProgress.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<CommunityDiscussView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<CommunityDiscussView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<CommunityDiscussView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<CommunityDiscussView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<CommunityDiscussView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CommunityDiscussView) {
            mvpView.finishAffinity()
        }
    }

}
