/*
 * Keeps the measurement dialog's view calls in a queue so that a view attaching later is brought
 * up to date. Each override turns its arguments into a command and passes it to mViewCommands
 * first. It then forwards the call to the views in mViews, if there are any, and calls afterApply
 * last. The inner classes store the arguments and replay the same view method, with one class for
 * each overload.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.pvr.base.BaseView

/**
 * Records each measurement dialog call as a command (latest per method, as the view declares)
 * and replays them to a view that attaches later.
 */
class `ProfilePagePersonalMeasurementView$$State` :
        MvpViewState<ProfilePagePersonalMeasurementView>(), ProfilePagePersonalMeasurementView {

    /**
     * setInput is queued before delivery, so the latest Measurements survives a period with no
     * view attached. Under AddToEndSingleStrategy a new SetInputCommand replaces the queued one,
     * so inputs m1 then m2 with no view leave only m2 for the next view.
     */
    override fun setInput(uiInput: Measurements) {
        val command = SetInputCommand(uiInput)
        mViewCommands.beforeApply(command)

        // Returning here skips both the view loop and afterApply, which leaves the command queued
        // for replay when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setInput(uiInput)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * dismiss is recorded too, so a dismiss issued while no view is attached is delivered to
     * whichever view attaches next.
     */
    override fun dismiss() {
        val command = DismissCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.dismiss()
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
     * This overload has its own command class, so it and the one-argument showProgress are queued
     * side by side rather than replacing each other; replay follows their order in the queue.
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

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The text overload uses ShowError1Command, so a text error and an ErrorMessage error can both
     * be queued at once, and a second text error replaces only the earlier text one.
     */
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

    /**
     * Like finishActivity, this call is delivered to attached views at once or held for the next
     * view to attach.
     */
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
     * Holds the Measurements reference it was given, and apply passes that same object back to the
     * view on replay.
     */
    inner class SetInputCommand(uiInput: Measurements) :
        ViewCommand<ProfilePagePersonalMeasurementView>("setInput", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.setInput(this.uiInput)
            }
        @JvmField val uiInput: Measurements = uiInput
    }

    /**
     * It has no fields because dismiss takes no arguments; the class exists so the strategy can
     * tell it apart from the other queued commands.
     */
    inner class DismissCommand() :
        ViewCommand<ProfilePagePersonalMeasurementView>("dismiss", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.dismiss()
            }
    }

    inner class ShowProgressCommand(visible: Boolean) :
        ViewCommand<ProfilePagePersonalMeasurementView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.showProgress(this.visible)
            }
        @JvmField val visible: Boolean = visible
    }

    inner class ShowProgress1Command(visible: Boolean, isModal: Boolean) :
        ViewCommand<ProfilePagePersonalMeasurementView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.showProgress(this.visible, this.isModal)
            }
        @JvmField val visible: Boolean = visible
        @JvmField val isModal: Boolean = isModal
    }

    /**
     * Stores msgType so that replay calls the ErrorMessage overload of showError, not the String
     * one.
     */
    inner class ShowErrorCommand(msgType: BaseView.ErrorMessage) :
        ViewCommand<ProfilePagePersonalMeasurementView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.showError(this.msgType)
            }
        @JvmField val msgType: BaseView.ErrorMessage = msgType
    }

    inner class ShowError1Command(text: String) :
        ViewCommand<ProfilePagePersonalMeasurementView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.showError(this.text)
            }
        @JvmField val text: String = text
    }

    inner class FinishActivityCommand() :
        ViewCommand<ProfilePagePersonalMeasurementView>("finishActivity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.finishActivity()
            }
    }

    /**
     * Replay calls finishAffinity on the attaching view just as a live call would.
     */
    inner class FinishAffinityCommand() :
        ViewCommand<ProfilePagePersonalMeasurementView>("finishAffinity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfilePagePersonalMeasurementView) {
                view.finishAffinity()
            }
    }
}
