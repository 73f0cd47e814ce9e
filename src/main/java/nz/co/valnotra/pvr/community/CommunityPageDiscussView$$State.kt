/*
 * Records each call made on the discuss-page view as a command and forwards it to the attached
 * views, so that saved commands can be replayed to a view that attaches later. Each override
 * builds its command and hands it to the queue's beforeApply, where the command's strategy can
 * save or replace it. It then calls the same method on every attached view and finally calls
 * afterApply. The inner command classes hold the call's arguments and name the strategy that
 * decides how long each stays saved; their apply repeats the original call on one view.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityFilterTag
import nz.co.valnotra.pvr.base.BaseView

class `CommunityPageDiscussView$$State` : MvpViewState<CommunityPageDiscussView>(), CommunityPageDiscussView {
    /**
     * beforeApply runs before the empty-views check, so with no view attached the tag list is
     * still saved and reaches the next view to attach.
     */
    override fun setFilterTagsList(list: List<CommunityFilterTag>) {
        val command = SetFilterTagsListCommand(list)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, leaving the command in the queue just as beforeApply
        // put it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFilterTagsList(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The headers and the tags go into one command, so a replay restores them together and a later
     * call replaces the saved pair.
     */
    override fun setDiscussList(list: List<CommunityDiscussHeader>, tags: List<CommunityFilterTag>) {
        val command = SetDiscussListCommand(list, tags)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDiscussList(list, tags)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * setDiscussList uses the single-replace strategy, while addDiscussList keeps every call, so a
     * restored view replays every page added so far.
     */
    override fun addDiscussList(list: List<CommunityDiscussHeader>, tags: List<CommunityFilterTag>) {
        val command = AddDiscussListCommand(list, tags)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addDiscussList(list, tags)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Its command uses the one-execution strategy. With a view attached, afterApply removes the
     * command after this single delivery. With none attached, the early return keeps it queued, so
     * the next view to attach gets it once and it is then dropped.
     */
    override fun requestRemoveApprove(itemId: Int) {
        val command = RequestRemoveApproveCommand(itemId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.requestRemoveApprove(itemId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Builds a command class of its own, separate from the one-argument overload, though both
     * share the showProgress tag.
     */
    override fun showProgress(show: Boolean, modal: Boolean) {
        val command = ShowProgress1Command(show, modal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(show, modal)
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

    /**
     * The text overload likewise gets its own command class under the same showError tag as the
     * ErrorMessage overload.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Its command is saved with the add-to-end-single strategy, so a view that attaches after this
     * call also has finishActivity replayed to it.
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

    /** Set Filter Tags List Command */
    inner class SetFilterTagsListCommand(
        @JvmField val list: List<CommunityFilterTag>
    ): ViewCommand<CommunityPageDiscussView>("setFilterTagsList", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when restoring state to a newly attached view, passing the list
         * that was saved with the command.
         */
        override fun apply(view: CommunityPageDiscussView) {
            view.setFilterTagsList(list)
        }
    }

    /** Set Discuss List Command */
    inner class SetDiscussListCommand(
        @JvmField val list: List<CommunityDiscussHeader>,
        @JvmField val tags: List<CommunityFilterTag>
    ): ViewCommand<CommunityPageDiscussView>("setDiscussList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityPageDiscussView) {
            view.setDiscussList(list, tags)
        }
    }

    /** Add Discuss List Command */
    inner class AddDiscussListCommand(
        @JvmField val list: List<CommunityDiscussHeader>,
        @JvmField val tags: List<CommunityFilterTag>
    ): ViewCommand<CommunityPageDiscussView>("addDiscussList", AddToEndStrategy::class.java) {
        /**
         * Saved pages replay one apply at a time, in the order they were added to the queue.
         */
        override fun apply(view: CommunityPageDiscussView) {
            view.addDiscussList(list, tags)
        }
    }

    /** Request Remove Approve Command */
    inner class RequestRemoveApproveCommand(
        @JvmField val itemId: Int
    ): ViewCommand<CommunityPageDiscussView>("requestRemoveApprove", OneExecutionStateStrategy::class.java) {
        /**
         * Passes the saved item id; the one-execution strategy drops the command after this runs.
         */
        override fun apply(view: CommunityPageDiscussView) {
            view.requestRemoveApprove(itemId)
        }
    }

    /** Show progress Command */
    inner class ShowProgressCommand(
        @JvmField val visible: Boolean
    ): ViewCommand<CommunityPageDiscussView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * The field is called visible while the method's parameter is show; it is passed back as
         * the same single argument.
         */
        override fun apply(view: CommunityPageDiscussView) {
            view.showProgress(visible)
        }
    }

    /** Show progress Command */
    inner class ShowProgress1Command(
        @JvmField val visible: Boolean,
        @JvmField val isModal: Boolean
    ): ViewCommand<CommunityPageDiscussView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * Passes visible then isModal, in the order of the two-argument overload's show and modal.
         */
        override fun apply(view: CommunityPageDiscussView) {
            view.showProgress(visible, isModal)
        }
    }

    /** Show Error Command */
    inner class ShowErrorCommand(
        @JvmField val msgType: BaseView.ErrorMessage
    ): ViewCommand<CommunityPageDiscussView>("showError", AddToEndSingleStrategy::class.java) {
        /**
         * Replays the saved ErrorMessage value rather than a text.
         */
        override fun apply(view: CommunityPageDiscussView) {
            view.showError(msgType)
        }
    }

    /** Show Error Command */
    inner class ShowError1Command(
        @JvmField val text: String
    ): ViewCommand<CommunityPageDiscussView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityPageDiscussView) {
            view.showError(text)
        }
    }

    /** Finish Activity Command */
    inner class FinishActivityCommand(
    ): ViewCommand<CommunityPageDiscussView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityPageDiscussView) {
            view.finishActivity()
        }
    }

    /** Finish Affinity Command */
    inner class FinishAffinityCommand(
    ): ViewCommand<CommunityPageDiscussView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        /**
         * With no arguments to keep, replaying only repeats the call on the given view.
         */
        override fun apply(view: CommunityPageDiscussView) {
            view.finishAffinity()
        }
    }
}
