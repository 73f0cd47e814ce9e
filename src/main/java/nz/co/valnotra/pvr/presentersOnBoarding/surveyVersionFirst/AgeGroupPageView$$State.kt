/*
 * Sits between AgeGroupPresenter, whose view state provider returns this class, and the attached
 * AgeGroupPageView instances, keeping calls deliverable when no view is attached. Each override
 * builds a command holding its arguments and gives it to mViewCommands, whose queue MvpViewState
 * replays onto a view that attaches later. It then calls the same method directly on every view in
 * mViews. The inner command classes hold the arguments and repeat the call in apply during that
 * replay. Every command uses AddToEndSingleStrategy, matching the default declared on
 * AgeGroupPageView.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

// Records each call as a command and forwards it to the attached views.
class `AgeGroupPageView$$State` : MvpViewState<AgeGroupPageView>(), AgeGroupPageView {
    /**
     * With no view attached the call is only queued, and repeated checkBoxSwitch calls collapse to
     * a single queued command, so a late view replays it once.
     */
    override fun checkBoxSwitch() {
        val command = CheckBoxSwitchCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.checkBoxSwitch()
            }
            // afterApply is reached only when mViews holds at least one view; with none, the queue
            // still has the command from beforeApply.
            mViewCommands.afterApply(command)
        }
    }

    inner class CheckBoxSwitchCommand :
        ViewCommand<AgeGroupPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java){
        override fun apply(view: AgeGroupPageView) {
            view.checkBoxSwitch()
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) :
        ViewCommand<AgeGroupPageView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: AgeGroupPageView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible, isModal)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued separately from ShowProgressCommand because it is a different class, although both
     * use the "showProgress" tag, so each overload keeps its own latest call.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<AgeGroupPageView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: AgeGroupPageView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * Calling showError with one ErrorMessage value and then another keeps only the second in the
     * queue, which is what a view attaching later receives.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(msgType)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<AgeGroupPageView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(view: AgeGroupPageView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(text)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowError1Command(val text: String) :
        ViewCommand<AgeGroupPageView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(view: AgeGroupPageView) {
            view.showError(text)
        }
    }

    /**
     * The command remains queued after delivery, so a view attaching later to this state also
     * receives finishActivity.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishActivity()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class FinishActivityCommand :
        ViewCommand<AgeGroupPageView>("finishActivity", AddToEndSingleStrategy::class.java){
        override fun apply(view: AgeGroupPageView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishAffinity()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class FinishAffinityCommand :
        ViewCommand<AgeGroupPageView>("finishAffinity", AddToEndSingleStrategy::class.java){
        override fun apply(view: AgeGroupPageView) {
            view.finishAffinity()
        }
    }
}
