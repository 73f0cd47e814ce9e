/*
 * Keeps a Moxy view state for FoodPageGuideView. Each view method is turned into a command object,
 * which is recorded in the command queue and then forwarded to every attached view. Every command
 * uses AddToEndSingleStrategy, so the queue keeps only the latest command of each type. That queue
 * is replayed to a view when it attaches, so a recreated view gets the latest items, progress and
 * error state without the presenter calling again.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `FoodPageGuideView$$State` : MvpViewState<FoodPageGuideView>(), FoodPageGuideView {

    /**
     * Every override here follows the same order. beforeApply lets the strategy queue the command
     * first, so a call made while no view is attached is not lost and is replayed on the next
     * attach. The early return then skips afterApply.
     */
    override fun setItems(items: List<FoodPageGuideView.Item>, isFilteringOn: Boolean) {
        val command = SetItemsCommand(items, isFilteringOn)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setItems(items, isFilteringOn)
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
     * This uses its own command class rather than ShowProgressCommand, so the queue can tell the
     * one-argument and two-argument progress calls apart.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible, isModal)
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

    override fun showError(text: String) {
        val command = ShowError1Command(text)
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
     * finishActivity is queued like any other command, so it stays in the queue and is also
     * applied to views that attach later.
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
     * The command stores its arguments so the same call can be replayed on a view that attaches
     * later. The tag string and strategy class are read by the command queue.
     */
    inner class SetItemsCommand(val items: List<FoodPageGuideView.Item>, val isFilteringOn: Boolean) : ViewCommand<FoodPageGuideView>("setItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageGuideView) {
            view.setItems(items, isFilteringOn)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<FoodPageGuideView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageGuideView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<FoodPageGuideView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageGuideView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<FoodPageGuideView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageGuideView) {
            view.showError(msgType)
        }
    }

    /**
     * This shares the showError tag with ShowErrorCommand but is a separate class, so plain-text
     * errors and typed errors are queued as different command types.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<FoodPageGuideView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageGuideView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<FoodPageGuideView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageGuideView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<FoodPageGuideView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageGuideView) {
            view.finishAffinity()
        }
    }
}
