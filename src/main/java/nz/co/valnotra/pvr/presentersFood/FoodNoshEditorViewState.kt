/*
 * Records each view call as a command in a queue and forwards it to the attached views, so a view
 * that attaches later is brought up to date by replaying the queue. Every method follows the same
 * order: build the command, let its strategy update the queue, deliver it to each view, then let
 * the strategy act again after delivery. Each inner command class carries one call's arguments and
 * repeats the call through apply. The tag and strategy class passed to the base constructor decide
 * how the queue treats it.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import nz.co.valnotra.pvr.base.BaseView

/**
 * Implements the view interface itself, so the presenter calls it as if it were the screen; mViews
 * and mViewCommands come from MvpViewState.
 */
class `FoodNoshEditorView$$State` : MvpViewState<FoodNoshEditorView>(), FoodNoshEditorView {

    override fun setDateLabel(text: String) {
        val viewCommand = SetDateLabelCommand(text)
        // beforeApply runs first, so the queue holds the new label even when no view is present.
        // Under AddToEndSingleStrategy a single date label command is kept, so repeated calls do
        // not pile up.
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply and leaves the command queued for replay once a view
        // attaches; a null view set and an empty one are treated alike.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDateLabel(text)
        }

        // afterApply runs only after every view has received the call, giving the strategy its
        // chance to drop or keep the command.
        mViewCommands.afterApply(viewCommand)
    }

    override fun setLabel(text: String) {
        val viewCommand = SetLabelCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLabel(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setDeleteVisible(isVisible: Boolean) {
        val viewCommand = SetDeleteVisibleCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDeleteVisible(isVisible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setDescription(text: String) {
        val viewCommand = SetDescriptionCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDescription(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setItems(itemList: List<FoodNoshEditorView.Item>) {
        val viewCommand = SetItemsCommand(itemList)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            // The same list instance goes to every view and stays in the command, so each view and
            // any later replay see that list.
            view.setItems(itemList)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showMealEditor() {
        val viewCommand = ShowMealEditorCommand()
        // With SkipStrategy the command is not kept, so if no view is attached the request is lost
        // rather than replayed later.
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMealEditor()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showEnterMealName() {
        val viewCommand = ShowEnterMealNameCommand()
        // OneExecutionStateStrategy queues the prompt. With no view attached, it waits until one
        // attaches and shows it once; with views present, afterApply removes it, so recreation
        // does not show the prompt again.
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEnterMealName()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showEnterProducts() {
        val viewCommand = ShowEnterProductsCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEnterProducts()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showProgress(visible: Boolean) {
        // Both showProgress overloads use the tag showProgress but separate command classes, so
        // each replays with its own arguments.
        val viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showError(message: BaseView.ErrorMessage) {
        // This ErrorMessage overload and the String overload below queue different command classes
        // under the same tag showError.
        val viewCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showError(text: String) {
        val viewCommand = ShowError1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun finishActivity() {
        // Queued under AddToEndSingleStrategy, so a finish request made while no view is attached
        // is still delivered when one attaches.
        val viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun finishAffinity() {
        val viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the text so that replay calls setDateLabel with the same value; the tag matches the
     * method name.
     */
    inner class SetDateLabelCommand(val text: String) : ViewCommand<FoodNoshEditorView>("setDateLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.setDateLabel(text)
        }
    }

    inner class SetLabelCommand(val text: String) : ViewCommand<FoodNoshEditorView>("setLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.setLabel(text)
        }
    }

    inner class SetDeleteVisibleCommand(val isVisible: Boolean) : ViewCommand<FoodNoshEditorView>("setDeleteVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.setDeleteVisible(isVisible)
        }
    }

    inner class SetDescriptionCommand(val text: String) : ViewCommand<FoodNoshEditorView>("setDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.setDescription(text)
        }
    }

    /**
     * Keeps the item list reference, so a replayed call shows the list given at the time of the
     * original call.
     */
    inner class SetItemsCommand(val itemList: List<FoodNoshEditorView.Item>) : ViewCommand<FoodNoshEditorView>("setItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.setItems(itemList)
        }
    }

    /**
     * Carries no arguments; its SkipStrategy matches the annotation on showMealEditor.
     */
    inner class ShowMealEditorCommand : ViewCommand<FoodNoshEditorView>("showMealEditor", SkipStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.showMealEditor()
        }
    }

    /**
     * Replayed at most once, because its strategy removes it from the queue after it is applied.
     */
    inner class ShowEnterMealNameCommand : ViewCommand<FoodNoshEditorView>("showEnterMealName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.showEnterMealName()
        }
    }

    inner class ShowEnterProductsCommand : ViewCommand<FoodNoshEditorView>("showEnterProducts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.showEnterProducts()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<FoodNoshEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.showProgress(visible)
        }
    }

    /**
     * Serves the two-argument showProgress overload and replays both visibility and modality.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<FoodNoshEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * The field msgType holds the ErrorMessage passed to showError.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<FoodNoshEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<FoodNoshEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<FoodNoshEditorView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.finishActivity()
        }
    }

    /**
     * Like FinishActivityCommand, it stays queued after delivery under AddToEndSingleStrategy, so
     * it is applied again on replay to a newly attached view.
     */
    inner class FinishAffinityCommand : ViewCommand<FoodNoshEditorView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodNoshEditorView) {
            view.finishAffinity()
        }
    }
}
