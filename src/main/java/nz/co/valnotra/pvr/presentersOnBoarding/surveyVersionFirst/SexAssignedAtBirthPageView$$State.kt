/*
 * Stands between the presenter and every SexAssignedAtBirthPageView it drives: each view method
 * wraps its call in a command, records it in the shared mViewCommands queue and forwards the call
 * to each view in mViews. Every method keeps the same order: build the command, pass it to
 * beforeApply, call the attached views, then call afterApply. A call made while no view is
 * attached is still recorded, so the queue can bring a view that attaches later up to the latest
 * state.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `SexAssignedAtBirthPageView$$State` : MvpViewState<SexAssignedAtBirthPageView>(),
        SexAssignedAtBirthPageView {
    /**
     * Under AddToEndSingleStrategy, beforeApply drops an earlier queued command of the same kind
     * and appends this one, so several switches leave a single entry in the queue.
     */
    override fun checkBoxSwitch() {
        val viewCommand = CheckBoxSwitchCommand()
        mViewCommands.beforeApply(viewCommand)

        // When no view is attached, the loop and afterApply are skipped. The command stays queued
        // from beforeApply and is applied when a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.checkBoxSwitch()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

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

    /**
     * This overload records a ShowProgress1Command, a class of its own. It is therefore queued
     * apart from the one-argument showProgress, even though both carry the showProgress tag.
     */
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
     * Errors given as a BaseView.ErrorMessage and errors given as plain text use separate command
     * classes, so the latest of each can sit in the queue at the same time.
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

    /**
     * Goes through the same queue as the display calls, so it also reaches a view that attaches
     * after the call.
     */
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
     * Each inner command keeps the arguments of one call and, in apply, repeats that call on a
     * single view. The string passed to ViewCommand is its tag, and the class reference is its
     * strategy.
     */
    inner class FinishActivityCommand : ViewCommand<SexAssignedAtBirthPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SexAssignedAtBirthPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<SexAssignedAtBirthPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SexAssignedAtBirthPageView) {
            view.finishAffinity()
        }
    }

    /**
     * Holds the text argument so the same message can be shown again on a view that attaches
     * later.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<SexAssignedAtBirthPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SexAssignedAtBirthPageView) {
            view.showError(text)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<SexAssignedAtBirthPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SexAssignedAtBirthPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<SexAssignedAtBirthPageView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: SexAssignedAtBirthPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Carries both flags, so applying it again restores modality as well as visibility.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<SexAssignedAtBirthPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SexAssignedAtBirthPageView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * Has no fields: applying it simply calls checkBoxSwitch again on the given view.
     */
    inner class CheckBoxSwitchCommand : ViewCommand<SexAssignedAtBirthPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SexAssignedAtBirthPageView) {
            view.checkBoxSwitch()
        }
    }
}
