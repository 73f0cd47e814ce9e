/*
 * Sits between the presenter, ActivityLevelPresenter by its view state provider, and the attached
 * ActivityPageView instances, so calls made with no view attached can still reach one later. Each
 * override wraps its arguments in a command and passes it to mViewCommands, which holds the queue
 * MvpViewState replays onto a newly attached view. It then calls the same method on each view in
 * mViews. The inner command classes keep those arguments and repeat the call in apply during a
 * replay. All commands use AddToEndSingleStrategy, the default set on ActivityPageView.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

// Records each call as a command and forwards it to the attached views.
class `ActivityPageView$$State` : MvpViewState<ActivityPageView>(), ActivityPageView {
    /**
     * checkBoxSwitch carries no arguments, so under the single-per-kind strategy three calls in a
     * row leave one queued CheckBoxSwitchCommand, and a view attaching afterwards sees one
     * checkBoxSwitch call, not three.
     */
    override fun checkBoxSwitch() {
        val command = CheckBoxSwitchCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.checkBoxSwitch()
            }
            // Runs only when at least one view received the call; beforeApply has already queued
            // the command either way.
            mViewCommands.afterApply(command)
        }
    }

    inner class CheckBoxSwitchCommand :
        ViewCommand<ActivityPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java){
        override fun apply(view: ActivityPageView) {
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
        ViewCommand<ActivityPageView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: ActivityPageView) {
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
     * Its own class, apart from ShowProgressCommand despite the shared "showProgress" tag, so a
     * queued showProgress(true) and a queued showProgress(false, true) can both replay.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<ActivityPageView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: ActivityPageView) {
            view.showProgress(visible, isModal)
        }
    }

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
        ViewCommand<ActivityPageView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(view: ActivityPageView) {
            view.showError(msgType)
        }
    }

    /**
     * showError("a") then showError("b") leaves only "b" queued for a late view, while the
     * ErrorMessage overload keeps its own command.
     */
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
        ViewCommand<ActivityPageView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(view: ActivityPageView) {
            view.showError(text)
        }
    }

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
        ViewCommand<ActivityPageView>("finishActivity", AddToEndSingleStrategy::class.java){
        override fun apply(view: ActivityPageView) {
            view.finishActivity()
        }
    }

    /**
     * Like finishActivity, this command stays queued after delivery, so any view that attaches to
     * this state later also gets finishAffinity.
     */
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
        ViewCommand<ActivityPageView>("finishAffinity", AddToEndSingleStrategy::class.java){
        override fun apply(view: ActivityPageView) {
            view.finishAffinity()
        }
    }
}
