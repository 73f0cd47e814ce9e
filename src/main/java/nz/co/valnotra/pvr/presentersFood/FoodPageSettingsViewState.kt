/*
 * Records each FoodPageSettingsView call as a Moxy ViewCommand and forwards it to every attached
 * view, so a view that attaches later can be brought up to date from the queue. Every override
 * keeps the same order: build the command, let its strategy update the queue in beforeApply, call
 * each view, then run afterApply. The inner command classes hold the call arguments and re-invoke
 * the matching view method when the queue is replayed.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.pvr.base.BaseView

class `FoodPageSettingsView$$State` : MvpViewState<FoodPageSettingsView>(), FoodPageSettingsView {
    override fun setLevels(list: List<FoodLevel>, selected: FoodLevel) {
        val command = SetLevelsCommand(list, selected)
        // beforeApply runs the strategy first, so under AddToEndSingleStrategy a queued setLevels
        // command is replaced by this one before any view sees it.
        mViewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so the command stays queued
        // and is applied once a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setLevels(list, selected)
        }
        mViewCommands.afterApply(command)
    }

    override fun setMeasurement(measureSystem: MeasureSystem) {
        val command = SetMeasurementCommand(measureSystem)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setMeasurement(measureSystem)
        }
        // afterApply leaves AddToEndSingleStrategy commands queued, so the latest measurement is
        // sent again to each view that attaches.
        mViewCommands.afterApply(command)
    }

    override fun showSelectLevel(list: List<FoodLevel>, selected: FoodLevel) {
        val command = ShowSelectLevelCommand(list, selected)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSelectLevel(list, selected)
        }
        mViewCommands.afterApply(command)
    }

    override fun requestApprove() {
        val command = RequestApproveCommand()
        mViewCommands.beforeApply(command)
        // Returning here leaves requestApprove queued, so it still reaches the first view that
        // attaches later.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.requestApprove()
        }
        // Under OneExecutionStateStrategy afterApply removes the command, so after one delivery
        // requestApprove is not replayed on the next attach.
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * ShowProgress1Command is a separate class from ShowProgressCommand although both use the tag
     * showProgress, so the one- and two-argument overloads each keep their own latest entry in the
     * queue.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * As with showProgress, this overload has its own command class, so a queued
     * showError(msgType) and a queued showError(text) can both be replayed.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingleStrategy, so this command stays in the queue after it runs and is
     * applied again to any view that attaches later.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the list reference, not a copy, so changes made to that list after the call also
     * appear when the command is replayed.
     */
    inner class SetLevelsCommand internal constructor(
            val list: List<FoodLevel>,
            val selected: FoodLevel)
        : ViewCommand<FoodPageSettingsView>("setLevels", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.setLevels(list, selected)
        }
    }

    inner class SetMeasurementCommand internal constructor(
            val measureSystem: MeasureSystem)
        : ViewCommand<FoodPageSettingsView>("setMeasurement", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.setMeasurement(measureSystem)
        }
    }

    inner class ShowSelectLevelCommand internal constructor(
            val list: List<FoodLevel>,
            val selected: FoodLevel)
        : ViewCommand<FoodPageSettingsView>("showSelectLevel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.showSelectLevel(list, selected)
        }
    }

    /**
     * Carries no arguments; the name string and the strategy class are all that the queue sees.
     */
    inner class RequestApproveCommand internal constructor()
        : ViewCommand<FoodPageSettingsView>("requestApprove", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.requestApprove()
        }
    }


    inner class ShowProgressCommand internal constructor(
            val visible: Boolean)
        : ViewCommand<FoodPageSettingsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.showProgress(visible)
        }
    }

    /**
     * Same tag as ShowProgressCommand, but replacement goes by command class, so this does not
     * replace a queued single-argument call.
     */
    inner class ShowProgress1Command internal constructor(
            val visible: Boolean,
            val isModal: Boolean)
        : ViewCommand<FoodPageSettingsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand internal constructor(
            val msgType: BaseView.ErrorMessage)
        : ViewCommand<FoodPageSettingsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command internal constructor(
            val text: String)
        : ViewCommand<FoodPageSettingsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand internal constructor()
        : ViewCommand<FoodPageSettingsView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.finishActivity()
        }
    }

    /**
     * Like FinishActivityCommand, it has no arguments and stays queued after it runs.
     */
    inner class FinishAffinityCommand internal constructor() :
            ViewCommand<FoodPageSettingsView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FoodPageSettingsView) {
            view.finishAffinity()
        }
    }
}
