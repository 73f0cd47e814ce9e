/*
 * Lets the weight goal presenter address its view whether or not one is attached. Every BaseView
 * call and checkBoxSwitch becomes a command object. The command is first passed to
 * mViewCommands.beforeApply, then invoked on each view in mViews, and finally passed to
 * afterApply, but only when at least one view received it. The command list is the state these
 * methods share. Under AddToEndSingleStrategy it holds the latest command of each kind, and that
 * is what a view receives when it attaches.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `WeightGoalTypePageView$$State` : MvpViewState<WeightGoalTypePageView>(),
        WeightGoalTypePageView {
    /**
     * Switching twice leaves one CheckBoxSwitchCommand queued, not two, because beforeApply
     * replaces the earlier one of the same kind.
     */
    override fun checkBoxSwitch() {
        val viewCommand = CheckBoxSwitchCommand()
        mViewCommands.beforeApply(viewCommand)

        // The null-and-empty check means a call with no view only updates the queue. Nothing
        // reaches a view until one attaches and the queue is applied to it.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.checkBoxSwitch()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * A later showProgress(false) replaces a queued showProgress(true), so a view that attaches
     * afterwards gets the newer progress state.
     */
    override fun showProgress(visible: Boolean) {
        val viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible, isModal)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * The ErrorMessage and text overloads use separate command classes, so both can be queued at
     * once.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val viewCommand = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(msgType)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showError(text: String) {
        val viewCommand = ShowError1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(text)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun finishActivity() {
        val viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishActivity()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun finishAffinity() {
        val viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishAffinity()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * The command classes are inner, so each belongs to this state object. Each stores its call's
     * arguments, and apply calls the same method on the one view it is given.
     */
    inner class FinishActivityCommand : ViewCommand<WeightGoalTypePageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WeightGoalTypePageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<WeightGoalTypePageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WeightGoalTypePageView) {
            view.finishAffinity()
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<WeightGoalTypePageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WeightGoalTypePageView) {
            view.showError(text)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<WeightGoalTypePageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WeightGoalTypePageView) {
            view.showError(msgType)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<WeightGoalTypePageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WeightGoalTypePageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Keeps visible and isModal together so that a single apply restores both.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<WeightGoalTypePageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WeightGoalTypePageView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * Nothing to store; apply only repeats the switch.
     */
    inner class CheckBoxSwitchCommand : ViewCommand<WeightGoalTypePageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WeightGoalTypePageView) {
            view.checkBoxSwitch()
        }
    }
}
