/*
 * Stands between the presenter and any attached filter views. Each view call is wrapped in a
 * command, recorded in mViewCommands according to its strategy, and then forwarded to every view
 * in mViews. Recorded commands let a view that attaches later catch up on the latest state. Every
 * method follows the same order: beforeApply, then the fan-out, then afterApply. Each nested
 * command class only replays its one call on a given view.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import nz.co.valnotra.pvr.base.BaseView

/**
 * Implements FilterViewPrograms itself, so the presenter calls it exactly as it would call a view.
 */
class `FilterViewPrograms$$State`: MvpViewState<FilterViewPrograms>(), FilterViewPrograms {

    override fun setFilterButtonTitle(filter: FilterViewPrograms.Filter, title: String) {
        val command = SetFilterButtonTitleCommand(filter, title)
        // beforeApply runs before the view check, so the call is recorded even when no view is
        // attached. Under AddToEndSingleStrategy, an earlier command of the same class is removed
        // and this one is appended.
        mViewCommands.beforeApply(command)
        // With no attached view the method returns here, leaving the command stored for later
        // replay and skipping afterApply.
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setFilterButtonTitle(filter, title)
        }
        // Reached only after the fan-out, so the strategy's after hook runs only for calls that at
        // least one view received.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps both arguments so the identical call can be replayed on a view that attaches after it
     * was made.
     */
    inner class SetFilterButtonTitleCommand(
            val filter: FilterViewPrograms.Filter,
            val title: String
    ) : ViewCommand<FilterViewPrograms>("setFilterButtonTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.setFilterButtonTitle(filter, title)
        }
    }

    override fun dismiss() {
        // SkipStrategy stores nothing in beforeApply, so a dismiss issued while no view is
        // attached is simply lost.
        val command = DismissCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.dismiss()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Exists only so the dismiss call fits the command pipeline; it is never kept for replay.
     */
    inner class DismissCommand : ViewCommand<FilterViewPrograms>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.dismiss()
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stored under AddToEndSingleStrategy, so only the most recent single-argument progress state
     * is replayed.
     */
    inner class ShowProgressCommand(
            val visible: Boolean
    ) : ViewCommand<FilterViewPrograms>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This class is separate from ShowProgressCommand even though both share the showProgress tag,
     * so a one-argument and a two-argument call are matched as different classes and can both stay
     * stored.
     */
    inner class ShowProgress1Command(
            val visible: Boolean,
            val isModal: Boolean
    ) : ViewCommand<FilterViewPrograms>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Replays the typed error message; the text overload uses its own ShowError1Command class.
     */
    inner class ShowErrorCommand(
            val msgType: BaseView.ErrorMessage
    ) : ViewCommand<FilterViewPrograms>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowError1Command(
            val text: String
    ) : ViewCommand<FilterViewPrograms>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.showError(text)
        }
    }

    /**
     * Recorded with AddToEndSingleStrategy, so a view that attaches after this call still receives
     * finishActivity on replay.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand : ViewCommand<FilterViewPrograms>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.finishActivity()
        }
    }

    /**
     * Like finishActivity, this is stored and replayed to views that attach later.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand : ViewCommand<FilterViewPrograms>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterViewPrograms) {
            view.finishAffinity()
        }
    }
}
