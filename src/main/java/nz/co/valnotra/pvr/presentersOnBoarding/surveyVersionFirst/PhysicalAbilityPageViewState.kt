/*
 * Sits between PhysicalAbilityPresenter and its attached screens. Each view method stores a
 * command in the Moxy queue, forwards the call to every attached view, and then calls afterApply.
 * With AddToEndSingleStrategy on every command, only the newest command of each command class
 * stays queued. A view that attaches later is replayed to the current state, not the full call
 * history.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `PhysicalAbilityPageView$$State` : MvpViewState<PhysicalAbilityPageView>(), PhysicalAbilityPageView {

    override fun checkBoxSwitch() {
        val viewCommand = CheckBoxSwitchCommand()
        // The command is queued before the views are checked, so it survives when nothing is
        // attached. For example, two checkBoxSwitch calls made with no view leave one
        // CheckBoxSwitchCommand, because the second displaces the first.
        mViewCommands.beforeApply(viewCommand)
        // With no attached view the method returns here without afterApply; the queued command is
        // delivered once a view attaches.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.checkBoxSwitch()
        }

        // Gives the strategy a hook after delivery; AddToEndSingleStrategy does nothing to the
        // queue here.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Queues and forwards the one-argument progress call; showProgress(false) after
     * showProgress(true) leaves only the false command queued.
     */
    override fun showProgress(visible: Boolean) {
        val viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This call has its own command class, so it is queued separately from the one-argument
     * progress call despite sharing the showProgress tag.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each showError overload has its own command class, so each keeps just its most recent
     * argument.
     */
    override fun showError(message: BaseView.ErrorMessage) {
        val viewCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showError(text: String) {
        val viewCommand = ShowError1Command(text)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Finishing calls are queued as well, so a view attaching afterwards still receives them.
     */
    override fun finishActivity() {
        val viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishActivity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun finishAffinity() {
        val viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each command keeps its call's arguments so apply can repeat that call on a view immediately
     * or at replay; the string is its tag.
     */
    inner class CheckBoxSwitchCommand : ViewCommand<PhysicalAbilityPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PhysicalAbilityPageView) {
            mvpView.checkBoxSwitch()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<PhysicalAbilityPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PhysicalAbilityPageView) {
            mvpView.showProgress(visible)
        }

    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<PhysicalAbilityPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PhysicalAbilityPageView) {
            mvpView.showProgress(visible, isModal)
        }

    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<PhysicalAbilityPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PhysicalAbilityPageView) {
            mvpView.showError(msgType)
        }

    }

    inner class ShowError1Command(val text: String) : ViewCommand<PhysicalAbilityPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PhysicalAbilityPageView) {
            mvpView.showError(text)
        }

    }

    inner class FinishActivityCommand : ViewCommand<PhysicalAbilityPageView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PhysicalAbilityPageView) {
            mvpView.finishActivity()
        }

    }

    inner class FinishAffinityCommand : ViewCommand<PhysicalAbilityPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PhysicalAbilityPageView) {
            mvpView.finishAffinity()
        }

    }
}
