/*
 * Records and forwards every FoodMealEditorView call for the presenter. Each method wraps its
 * arguments in a ViewCommand, lets mViewCommands apply that command's strategy to the stored
 * queue, then, only if views are attached, calls the same method on each and reports afterApply.
 * The inner command classes carry the arguments plus a tag and strategy, so a queued call can be
 * replayed through apply onto a view that attaches later.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.pvr.base.BaseView

class `FoodMealEditorView$$State` : MvpViewState<FoodMealEditorView>(), FoodMealEditorView {


    override fun setInput(uiInput: FoodNosh.Meal) {
        val command: ViewCommand<FoodMealEditorView> = SetInputCommand(uiInput)
        // beforeApply runs even with no view attached, so under AddToEndSingleStrategy the newest
        // setInput is kept and shown on the next attach; for example, two calls made while
        // detached leave only the second meal to replay.
        mViewCommands.beforeApply(command)

        // With mViews null or empty nothing is called here and afterApply is skipped; the queued
        // command, if the strategy kept it, is all that remains.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setInput(uiInput)
            }
            // afterApply is reached only after every attached view has received the call.
            mViewCommands.afterApply(command)
        }
    }

    override fun dismiss() {
        val command: ViewCommand<FoodMealEditorView> = DismissCommand()
        // Under SkipStrategy the command is not queued, so a dismiss issued with no view attached
        // is lost rather than replayed.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.dismiss()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command: ViewCommand<FoodMealEditorView> = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command: ViewCommand<FoodMealEditorView> = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible, isModal)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command: ViewCommand<FoodMealEditorView> = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(msgType)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(text: String) {
        val command: ViewCommand<FoodMealEditorView> = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(text)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * finishActivity and finishAffinity are queued under AddToEndSingleStrategy as well, so a view
     * attaching after either call still receives it.
     */
    override fun finishActivity() {
        val command: ViewCommand<FoodMealEditorView> = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishActivity()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun finishAffinity() {
        val command: ViewCommand<FoodMealEditorView> = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishAffinity()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the meal given to setInput so apply can hand that same object to a view attached
     * later; the tag and strategy class passed up tell the command queue how to treat it.
     */
    inner class SetInputCommand(val uiInput: FoodNosh.Meal) : ViewCommand<FoodMealEditorView>("setInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.setInput(uiInput)
        }
    }

    /**
     * Carries no arguments; its SkipStrategy keeps it out of the replay queue.
     */
    inner class DismissCommand : ViewCommand<FoodMealEditorView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.dismiss()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<FoodMealEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.showProgress(visible)
        }
    }

    /**
     * The 1 suffix separates this two-argument overload's command from ShowProgressCommand; both
     * keep the "showProgress" tag.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<FoodMealEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<FoodMealEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<FoodMealEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<FoodMealEditorView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<FoodMealEditorView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodMealEditorView) {
            view.finishAffinity()
        }
    }
}
