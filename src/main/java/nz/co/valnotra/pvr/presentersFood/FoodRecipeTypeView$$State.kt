/*
 * Records each call made on FoodRecipeTypeView as a command object, so Moxy can forward it to the
 * views attached now and replay it to views that attach later. Each overridden method builds its
 * command and lets mViewCommands update the stored queue through the command's strategy. If any
 * views are attached, it then calls the same method on each of them and lets the strategy finish
 * with afterApply. The inner command classes carry the call's arguments and repeat the call in
 * apply when the queue is replayed. Commands that share a tag replace each other under
 * AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import nz.co.valnotra.pvr.base.BaseView

// Moxy resolves the view state by its "$$State" class name
class `FoodRecipeTypeView$$State` : MvpViewState<FoodRecipeTypeView>(), FoodRecipeTypeView {
    /**
     * Under AddToEndSingleStrategy the queue drops any earlier "setTypes" command and appends this
     * one, so a view attaching later receives only the latest list.
     */
    override fun setTypes(list: List<FoodRecipeTypeView.Item>) {
        val command = SetTypesCommand(list)
        // beforeApply runs before the view check, so the command is stored even when no view is
        // attached; with no views the method returns early and afterApply is not reached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setTypes(list)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * dismiss uses SkipStrategy, so it reaches only the views attached at the time of the call and
     * is not replayed to a view that attaches afterwards.
     */
    override fun dismiss() {
        val command = DismissCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.dismiss()
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // Both progress overloads use the tag "showProgress", so under AddToEndSingleStrategy a
        // call to one removes a stored command of the other; for example, showProgress(true)
        // followed by showProgress(false, true) leaves only the two-argument command in the queue.
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        // Shares the tag "showError" with ShowErrorCommand, so the queue keeps only the newest
        // error of either kind.
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stored under AddToEndSingleStrategy, so a view attaching later also receives this finish
     * call on replay.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * apply repeats setTypes with the list that was passed when the command was created.
     */
    inner class SetTypesCommand(val list: List<FoodRecipeTypeView.Item>) : ViewCommand<FoodRecipeTypeView>("setTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.setTypes(list)
        }
    }

    inner class DismissCommand : ViewCommand<FoodRecipeTypeView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.dismiss()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<FoodRecipeTypeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<FoodRecipeTypeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<FoodRecipeTypeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<FoodRecipeTypeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<FoodRecipeTypeView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<FoodRecipeTypeView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodRecipeTypeView) {
            view.finishAffinity()
        }
    }
}
