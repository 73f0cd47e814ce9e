/*
 * Relays SplashScreenView calls from a presenter to its views while recording each call as a
 * command. Every override follows the same order: build the command, hand it to beforeApply, call
 * the method on each attached view, then call afterApply. If no view is attached, the method
 * returns right after beforeApply. The strategy passed into each command's constructor decides
 * what stays queued. showVersionDialog uses OneExecutionStateStrategy, and all the other calls use
 * AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersStart

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import nz.co.valnotra.pvr.base.BaseView

// Forwards each call to the attached views and records it as a command for views attached later.
class `SplashScreenView$$State` : MvpViewState<SplashScreenView>(), SplashScreenView {

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and drops it in afterApply, so
     * the dialog reaches the views once. If no view is attached, the early return leaves it queued
     * for the next view.
     */
    inner class ShowVersionDialogCommand(public val versionCheck: SplashScreenView.VersionCheck) : ViewCommand<SplashScreenView>(
        "showVersionDialog", OneExecutionStateStrategy::class.java
    ) {
        public override fun apply(view: SplashScreenView) = view.showVersionDialog(versionCheck)
    }

    public override fun showVersionDialog(versionCheck: SplashScreenView.VersionCheck) {
        // The enum value is stored as is, so a delayed delivery shows the same outcome that was
        // reported.
        val command = ShowVersionDialogCommand(versionCheck)
        mViewCommands.beforeApply(command)

        // This early return is what keeps an undelivered version dialog pending. Without it,
        // afterApply would discard the dialog even though no view saw it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showVersionDialog(versionCheck)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries a single visibility flag for the one-argument showProgress overload.
     */
    inner class ShowProgressCommand(public val visible: Boolean) : ViewCommand<SplashScreenView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: SplashScreenView) = view.showProgress(visible)
    }

    public override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // The call is recorded before delivery, so a view attached after a progress change still
        // receives the latest value.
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
     * Uses the same showProgress tag as ShowProgressCommand but adds isModal and targets the
     * two-argument overload.
     */
    inner class ShowProgress1Command(public val visible: Boolean, public val isModal: Boolean) : ViewCommand<SplashScreenView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: SplashScreenView) = view.showProgress(visible, isModal)
    }

    public override fun showProgress(visible: Boolean, isModal: Boolean) {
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

    /**
     * The ErrorMessage overload of showError, stored in msgType for replay.
     */
    inner class ShowErrorCommand(public val msgType: BaseView.ErrorMessage) : ViewCommand<SplashScreenView>(
        "showError", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: SplashScreenView) = view.showError(msgType)
    }

    public override fun showError(message: BaseView.ErrorMessage) {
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
     * The String overload of showError, keeping the raw text for replay.
     */
    inner class ShowError1Command(public val text: String) : ViewCommand<SplashScreenView>(
        "showError", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: SplashScreenView) = view.showError(text)
    }

    public override fun showError(text: String) {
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
     * Carries no arguments, so each replay repeats the same finishActivity call.
     */
    inner class FinishActivityCommand : ViewCommand<SplashScreenView>(
        "finishActivity", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: SplashScreenView) = view.finishActivity()
    }

    public override fun finishActivity() {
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

    /**
     * Recorded under AddToEndSingleStrategy like the other non-dialog calls.
     */
    inner class FinishAffinityCommand : ViewCommand<SplashScreenView>(
        "finishAffinity", AddToEndSingleStrategy::class.java
    ) {
        public override fun apply(view: SplashScreenView) = view.finishAffinity()
    }

    public override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        // Same guard as the other overrides: with no views, the command stays recorded but
        // afterApply is not called.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

}
