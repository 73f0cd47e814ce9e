/*
 * Records every call on the comment notifications view as a command object and forwards it to each
 * attached view. Each method builds its command and passes it to mViewCommands.beforeApply, where
 * the command's strategy keeps or replaces earlier entries. It then calls the same method on every
 * view in mViews and finally calls afterApply. When no view is attached, the method returns once
 * the command is queued, so a view that attaches later receives it. The inner command classes hold
 * the arguments and repeat the call in apply.
 */
package nz.co.valnotra.pvr.presentersRTW

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.pvr.base.BaseView
import java.util.Date

class `RTWCommentNotificationsListView$$State` : MvpViewState<RTWCommentNotificationsListView>(), RTWCommentNotificationsListView {
    override fun setCommentNotificationsList(data: Map<Date, List<ApiRTWComment>>) {
        val command = SetCommentNotificationsListCommand(data)
        // Queueing comes before the empty-view check so the list survives until a view attaches;
        // AddToEndSingleStrategy drops an earlier command of this class, so only the newest list
        // is replayed.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply and leaves the queue as beforeApply left it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCommentNotificationsList(data)
        }

        // Runs only after every attached view has received the call, so the strategy acts on a
        // delivered command.
        mViewCommands.afterApply(command)
    }

    override fun requestRemoveApprove(itemIndex: Int) {
        val command = RequestRemoveApproveCommand(itemIndex)
        // Under OneExecutionStateStrategy the command stays queued only until it is delivered;
        // with no view attached, it waits for the next view that attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.requestRemoveApprove(itemIndex)
        }

        // Removes the one-shot command from the queue after delivery, so a later reattach does not
        // repeat it.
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
     * Has its own command class, so AddToEndSingleStrategy does not replace a pending one-argument
     * showProgress with this call; a view attaching later receives both, in call order.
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

    override fun finishActivity() {
        // AddToEndSingleStrategy keeps this command queued, so a view that attaches later also
        // receives it, not just the current views.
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
     * Stores the map reference as given, so every replay hands views the same map object first
     * passed in.
     */
    inner class SetCommentNotificationsListCommand(@JvmField val data: Map<Date, List<ApiRTWComment>>): ViewCommand<RTWCommentNotificationsListView>("setCommentNotificationsList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.setCommentNotificationsList(data)
        }
    }

    /**
     * Uses the same one-shot strategy as the interface method, so afterApply removes it from the
     * queue once it is delivered.
     */
    inner class RequestRemoveApproveCommand(@JvmField val itemIndex: Int): ViewCommand<RTWCommentNotificationsListView>("requestRemoveApprove", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.requestRemoveApprove(itemIndex)
        }
    }

    inner class ShowProgressCommand(@JvmField val visible: Boolean): ViewCommand<RTWCommentNotificationsListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgressModalCommand(@JvmField val visible: Boolean, @JvmField val isModal: Boolean): ViewCommand<RTWCommentNotificationsListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(@JvmField val msgType: BaseView.ErrorMessage): ViewCommand<RTWCommentNotificationsListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.showError(msgType)
        }
    }

    inner class ShowErrorTextCommand(@JvmField val text: String): ViewCommand<RTWCommentNotificationsListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand: ViewCommand<RTWCommentNotificationsListView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand: ViewCommand<RTWCommentNotificationsListView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RTWCommentNotificationsListView) {
            view.finishAffinity()
        }
    }
}
