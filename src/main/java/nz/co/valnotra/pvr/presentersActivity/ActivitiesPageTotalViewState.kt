/*
 * Records each call made on the total-page view as a command and forwards it to every attached
 * view, so that a view attaching later can be brought up to date from the recorded commands. Every
 * method follows the same order: it builds a command, passes it to the command queue's
 * beforeApply, returns if no view is attached, and otherwise calls each view and then afterApply.
 * The nested command classes keep the call's arguments and repeat the same call in apply. Every
 * command is tagged with its method name and uses AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

open class `ActivitiesPageTotalView$$State` : MvpViewState<ActivitiesPageTotalView>(), ActivitiesPageTotalView {
    override fun showOverall(data: ActivitiesPageTotalView.UiData) {
        val command = ShowOverallCommand(data)
        // beforeApply runs before the attached-view check, so the command is recorded in the queue
        // even when no view exists yet.
        mViewCommands.beforeApply(command)

        // With no view attached, the method stops here: the command has been recorded, but it is
        // neither delivered nor passed to afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: ActivitiesPageTotalView in mViews) {
            view.showOverall(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the overview data so that apply can re-issue showOverall on a view that attaches
     * later.
     */
    inner class ShowOverallCommand(val uiData: ActivitiesPageTotalView.UiData)
        : ViewCommand<ActivitiesPageTotalView>("showOverall", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTotalView) {
            view.showOverall(uiData)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: ActivitiesPageTotalView in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val visible: Boolean)
        : ViewCommand<ActivitiesPageTotalView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTotalView) {
            view.showProgress(visible)
        }
    }

    /**
     * This overload shares the tag showProgress with the single-argument version but uses its own
     * command class, which stores both flags.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: ActivitiesPageTotalView in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean)
        : ViewCommand<ActivitiesPageTotalView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTotalView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: ActivitiesPageTotalView in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage)
        : ViewCommand<ActivitiesPageTotalView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTotalView) {
            view.showError(msgType)
        }
    }

    /**
     * The text overload of showError shares its tag with the message-type overload, and its
     * command stores the raw string instead.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: ActivitiesPageTotalView in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowError1Command(val text: String)
        : ViewCommand<ActivitiesPageTotalView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTotalView) {
            view.showError(text)
        }
    }

    /**
     * finishActivity and finishAffinity take no arguments, so their commands hold no state and
     * only repeat the call.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: ActivitiesPageTotalView in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand
        : ViewCommand<ActivitiesPageTotalView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTotalView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: ActivitiesPageTotalView in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand
        : ViewCommand<ActivitiesPageTotalView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivitiesPageTotalView) {
            view.finishAffinity()
        }
    }
}
