/*
 * Records each call on the profile settings view as a command and forwards it to every attached
 * view, so a view that attaches later can be caught up by replaying the stored commands. Every
 * override follows one order: build the command, pass it to mViewCommands.beforeApply, return
 * early if no view is attached, otherwise call each view and then afterApply. The inner command
 * classes hold the call's arguments, a tag, and the strategy that decides how long the command
 * stays stored. AddToEndSingleStrategy is used for screen state and OneExecutionStateStrategy for
 * one-off actions.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.google.android.gms.fitness.FitnessOptions
import java.io.File
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView

/**
 * Extends MvpViewState, which supplies the stored commands (mViewCommands) and the attached views
 * (mViews), and implements the view interface so a presenter can call it as if it were the view.
 */
class `ProfilePageSettingsView$$State` : MvpViewState<ProfilePageSettingsView>(), ProfilePageSettingsView {

    /**
     * beforeApply runs before the attach check, so the command is stored even when no view is
     * attached. Under AddToEndSingleStrategy only the newest Google Fit state is kept for replay:
     * calling with true and then false leaves only false.
     */
    override fun setGoogleFit(isOn: Boolean) {
        val viewCommand = SetGoogleFitCommand(isOn)
        mViewCommands.beforeApply(viewCommand)

        // With no view attached the method returns before afterApply, so the command stays stored
        // and is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Attached views get the call directly; the command's apply is used only when replaying to
        // a view that attaches later.
        for (view in mViews) {
            view.setGoogleFit(isOn)
        }

        // afterApply lets the strategy clean up after delivery: one-shot commands are removed
        // here, while state commands stay stored.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Stored like the other setters, so a view that attaches later still receives the latest
     * subscription.
     */
    override fun setSubscription(userSubscription: UserSubscription) {
        val viewCommand = SetSubscriptionCommand(userSubscription)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSubscription(userSubscription)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setMeasureSystem(system: MeasureSystem) {
        val viewCommand = SetMeasureSystemCommand(system)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMeasureSystem(system)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot: once an attached view has run it, afterApply drops the command, so a view that
     * attaches later is not asked again. With no view attached, the early return leaves the
     * request stored for the next view.
     */
    override fun requestGoogleFitPermission(fitnessOptions: FitnessOptions) {
        val viewCommand = RequestGoogleFitPermissionCommand(fitnessOptions)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.requestGoogleFitPermission(fitnessOptions)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Follows the same one-shot path as requestGoogleFitPermission.
     */
    override fun disableGoogleFitPermission(fitnessOptions: FitnessOptions) {
        val viewCommand = DisableGoogleFitPermissionCommand(fitnessOptions)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.disableGoogleFitPermission(fitnessOptions)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun openPlaySubscription(uri: Uri) {
        val viewCommand = OpenPlaySubscriptionCommand(uri)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openPlaySubscription(uri)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot, so the relaunch is not repeated on a view that attaches after it has run.
     */
    override fun relaunchFromSplashScreen() {
        val viewCommand = RelaunchFromSplashScreenCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.relaunchFromSplashScreen()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The command keeps the caller's list reference rather than a copy, so a replay shows the list
     * as it is at replay time.
     */
    override fun showSelectResetWeek(list: MutableList<WeekNum>, currentWeek: Int) {
        val viewCommand = ShowSelectResetWeekCommand(list, currentWeek)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSelectResetWeek(list, currentWeek)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot, so the email is started once and not started again for a view that attaches later.
     */
    override fun startEmail(file: File, email: String, userUuid: String) {
        val viewCommand = StartEmailCommand(file, email, userUuid)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startEmail(file, email, userUuid)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun shareFile(file: File) {
        val viewCommand = ShareFileCommand(file)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareFile(file)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showProgress(visible: Boolean) {
        val viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This overload has its own command class, ShowProgress1Command, which also carries the modal
     * flag.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val viewCommand = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The text overload uses ShowError1Command, separate from the ErrorMessage variant.
     */
    override fun showError(text: String) {
        val viewCommand = ShowError1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Stored with AddToEndSingleStrategy, unlike the one-shot actions, so it stays after delivery
     * and is applied again to a view that attaches later.
     */
    override fun finishActivity() {
        val viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Same storage behaviour as finishActivity.
     */
    override fun finishAffinity() {
        val viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * The string given to ViewCommand is the command's tag, and the class sets its strategy; apply
     * is what the view state calls when replaying to a newly attached view.
     */
    inner class SetGoogleFitCommand(val isOn: Boolean) : ViewCommand<ProfilePageSettingsView>("setGoogleFit", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.setGoogleFit(isOn)
        }
    }

    inner class SetSubscriptionCommand(val userSubscription: UserSubscription) : ViewCommand<ProfilePageSettingsView>("setSubscription", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.setSubscription(userSubscription)
        }
    }

    inner class SetMeasureSystemCommand(val system: MeasureSystem) : ViewCommand<ProfilePageSettingsView>("setMeasureSystem", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.setMeasureSystem(system)
        }
    }

    /**
     * OneExecutionStateStrategy here matches the method's annotation in ProfilePageSettingsView.
     */
    inner class RequestGoogleFitPermissionCommand(val fitnessOptions: FitnessOptions) : ViewCommand<ProfilePageSettingsView>("requestGoogleFitPermission", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.requestGoogleFitPermission(fitnessOptions)
        }
    }

    inner class DisableGoogleFitPermissionCommand(val fitnessOptions: FitnessOptions) : ViewCommand<ProfilePageSettingsView>("disableGoogleFitPermission", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.disableGoogleFitPermission(fitnessOptions)
        }
    }

    inner class OpenPlaySubscriptionCommand(val uri: Uri) : ViewCommand<ProfilePageSettingsView>("openPlaySubscription", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.openPlaySubscription(uri)
        }
    }

    inner class RelaunchFromSplashScreenCommand : ViewCommand<ProfilePageSettingsView>("relaunchFromSplashScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.relaunchFromSplashScreen()
        }
    }

    /**
     * Holds both the week list and the current week, so a view that attaches before delivery gets
     * both values together.
     */
    inner class ShowSelectResetWeekCommand(val list: MutableList<WeekNum>, val currentWeek: Int) : ViewCommand<ProfilePageSettingsView>("showSelectResetWeek", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.showSelectResetWeek(list, currentWeek)
        }
    }

    inner class StartEmailCommand(val file: File, val email: String, val userUuid: String)
        : ViewCommand<ProfilePageSettingsView>("startEmail", OneExecutionStateStrategy::class.java) {

            override fun apply(view: ProfilePageSettingsView) {
                view.startEmail(file, email, userUuid)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, like the other actions, so this command is dropped after
     * delivery and not applied again on re-attach.
     */
    inner class ShareFileCommand(val file: File) : ViewCommand<ProfilePageSettingsView>("shareFile", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.shareFile(file)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfilePageSettingsView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.showProgress(visible)
        }
    }

    /**
     * Has the same showProgress tag as ShowProgressCommand but is a separate class that also holds
     * isModal.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfilePageSettingsView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfilePageSettingsView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<ProfilePageSettingsView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<ProfilePageSettingsView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.finishActivity()
        }
    }

    /**
     * Like FinishActivityCommand, it uses AddToEndSingleStrategy, so it is kept after delivery.
     */
    inner class FinishAffinityCommand : ViewCommand<ProfilePageSettingsView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageSettingsView) {
            view.finishAffinity()
        }
    }
}
