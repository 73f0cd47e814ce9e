/*
 * Implements MainTabsScreenView as a recording proxy. Each method wraps its arguments in a
 * ViewCommand and passes it to mViewCommands.beforeApply, which queues it under
 * AddToEndSingleStrategy. The method then calls the same method on every attached view and reports
 * afterApply. Commands are queued even with no view attached, so a view that attaches later gets
 * them replayed through apply. The two showProgress overloads share the tag showProgress and the
 * two showError overloads share showError, but each overload has its own command class.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `MainTabsScreenView$$State`: MvpViewState<MainTabsScreenView>(), MainTabsScreenView {
    /**
     * Keeps the visibility flag so apply can replay showWelcomeVideo on a view that attaches after
     * the call.
     */
    inner class ShowWelcomeVideoCommand(val isVisible: Boolean) : ViewCommand<MainTabsScreenView>("showWelcomeVideo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainTabsScreenView) { view.showWelcomeVideo(isVisible) }
    }

    override fun showWelcomeVideo(isVisible: Boolean) {
        val command = ShowWelcomeVideoCommand(isVisible)
        // Queued before dispatch, so a call made while detached is still kept; for example,
        // showWelcomeVideo(true) then showWelcomeVideo(false) with no view leaves only the false
        // command to replay.
        mViewCommands.beforeApply(command)
        // When mViews is null or empty, both the loop and afterApply are skipped, leaving the
        // command only in the queue.
        mViews?.takeIf { it.isNotEmpty() }?.let { for (view in it) view.showWelcomeVideo(isVisible); mViewCommands.afterApply(command) }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<MainTabsScreenView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainTabsScreenView) { view.showProgress(visible) }
    }

    /**
     * A separate class from ShowProgressCommand so the two-argument call replays with its isModal
     * flag intact.
     */
    inner class ShowProgressModalCommand(val visible: Boolean, val isModal: Boolean) : ViewCommand<MainTabsScreenView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainTabsScreenView) { view.showProgress(visible, isModal) }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.let { for (view in it) view.showProgress(visible); mViewCommands.afterApply(command) }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressModalCommand(visible, isModal)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.let { for (view in it) view.showProgress(visible, isModal); mViewCommands.afterApply(command) }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<MainTabsScreenView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainTabsScreenView) { view.showError(msgType) }
    }

    /**
     * Carries a raw message string, as the presenter passes for WrongProgramCodeException and the
     * food-data failure.
     */
    inner class ShowErrorTextCommand(val text: String) : ViewCommand<MainTabsScreenView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainTabsScreenView) { view.showError(text) }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.let { for (view in it) view.showError(msgType); mViewCommands.afterApply(command) }
    }

    override fun showError(text: String) {
        val command = ShowErrorTextCommand(text)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.let { for (view in it) view.showError(text); mViewCommands.afterApply(command) }
    }

    /**
     * Carries no arguments, so replaying it just calls finishActivity on the view again.
     */
    inner class FinishActivityCommand : ViewCommand<MainTabsScreenView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainTabsScreenView) { view.finishActivity() }
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.let { for (view in it) view.finishActivity(); mViewCommands.afterApply(command) }
    }

    inner class FinishAffinityCommand : ViewCommand<MainTabsScreenView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainTabsScreenView) { view.finishAffinity() }
    }

    /**
     * Follows the same queue-then-dispatch order as the other methods, with no state held in the
     * command.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.let { for (view in it) view.finishAffinity(); mViewCommands.afterApply(command) }
    }
}
