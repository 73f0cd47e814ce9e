/*
 * Records each CollageAddView call as a command object and passes it to every attached view, so
 * the calls can be replayed later. Each override builds its command and hands it to
 * mViewCommands.beforeApply. Then, if any views are attached, it calls the same method on each one
 * and finishes with afterApply. The inner command classes keep the call's arguments and repeat the
 * call in apply when the queue is replayed to a view. Every command uses AddToEndSingleStrategy,
 * matching the interface annotation.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `CollageAddView$$State`: MvpViewState<CollageAddView>(), CollageAddView {

    override fun setItems(list: List<CollageAddView.Item>) {
        val command = SetItemsCommand(list)
        // The command is queued before the view check, so a call made while no view is attached is
        // still recorded and can be replayed to a view attached later.
        mViewCommands.beforeApply(command)

        // With no views attached, the loop and afterApply are skipped and the command exists only
        // in the queue.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setItems(list)
        }

        // This runs only after every attached view has received the call, so the strategy acts
        // after delivery.
        mViewCommands.afterApply(command)
    }

    override fun setCanAdd(can: Boolean) {
        val command = SetCanAddCommand(can)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setCanAdd(can)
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
     * The overloads map to different command classes, ShowProgressCommand and
     * ShowProgress1Command, even though they share a method name.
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

    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(message)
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

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

// COMMANDS ********************************************************************

    inner class SetItemsCommand(val list: List<CollageAddView.Item>)
        : ViewCommand<CollageAddView>("setItems", AddToEndSingleStrategy::class.java) {
        /**
         * Called when the queue is replayed; it reuses the list captured when setItems ran, so
         * nothing is rebuilt.
         */
        override fun apply(view: CollageAddView) {
            view.setItems(list)
        }
    }

    /**
     * The first argument is the tag string, and the second is the strategy class that decides
     * which earlier queued commands this one displaces.
     */
    inner class SetCanAddCommand(val can: Boolean)
        : ViewCommand<CollageAddView>("setCanAdd", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageAddView) {
            view.setCanAdd(can)
        }
    }

    inner class ShowProgressCommand(val visible:Boolean)
        : ViewCommand<CollageAddView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageAddView) {
            view.showProgress(visible)
        }
    }

    /**
     * This has the same tag string as ShowProgressCommand; only the class and its extra isModal
     * argument set the two overloads apart.
     */
    inner class ShowProgress1Command(val visible:Boolean, val isModal:Boolean)
        : ViewCommand<CollageAddView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageAddView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage)
        : ViewCommand<CollageAddView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageAddView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String)
        : ViewCommand<CollageAddView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageAddView) {
            view.showError(text)
        }
    }

    /**
     * It takes no arguments, so every queued instance replays the same way.
     */
    inner class FinishActivityCommand()
        : ViewCommand<CollageAddView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageAddView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand()
        : ViewCommand<CollageAddView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageAddView) {
            view.finishAffinity()
        }
    }

}
