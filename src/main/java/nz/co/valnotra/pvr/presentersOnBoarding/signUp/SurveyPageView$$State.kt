/*
 * Sits between a presenter and the SurveyPageView instances attached to it, so that calls made
 * while no view is attached can still reach a view later. Each override wraps its arguments in a
 * command and hands it to mViewCommands. mViewCommands holds the queue that MvpViewState replays
 * onto a newly attached view. The override then calls the same method on every view in mViews. The
 * inner command classes store those arguments and repeat the call in apply during a replay. Every
 * command names AddToEndSingleStrategy, the default declared on SurveyPageView.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

// Records each call as a command and forwards it to the attached views.
class `SurveyPageView$$State` : MvpViewState<SurveyPageView>(), SurveyPageView {
    /**
     * beforeApply runs first and queues the command even when no view is attached; for example,
     * setUserName("a", "b") with no view makes no call now, but the next view to attach still
     * receives setUserName("a", "b").
     */
    override fun setUserName(firstName: String, lastName: String) {
        val command = SetUserNameCommand(firstName, lastName)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setUserName(firstName, lastName)
            }
            // afterApply lets the strategy adjust the queue after delivery, and it is skipped when
            // mViews is null or empty.
            mViewCommands.afterApply(command)
        }
    }

    inner class SetUserNameCommand(val firstName: String, val lastName: String) :
        ViewCommand<SurveyPageView>("setUserName", AddToEndSingleStrategy::class.java){
        override fun apply(view: SurveyPageView) {
            view.setUserName(firstName, lastName)
        }
    }

    /**
     * Under the single-per-kind strategy a newer command replaces the queued one of the same
     * class: showProgress(true) then showProgress(false) leaves only the false command, so a view
     * attaching later receives just showProgress(false).
     */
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
        ViewCommand<SurveyPageView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: SurveyPageView) {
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
     * A separate class from ShowProgressCommand even though both carry the "showProgress" tag, so
     * the two overloads are queued independently and a late view can receive one of each.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<SurveyPageView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: SurveyPageView) {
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
        ViewCommand<SurveyPageView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(view: SurveyPageView) {
            view.showError(msgType)
        }
    }

    /**
     * A newer error text replaces the queued one, while the ErrorMessage overload keeps its own
     * separate command in the queue.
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
        ViewCommand<SurveyPageView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(view: SurveyPageView) {
            view.showError(text)
        }
    }

    /**
     * The command stays queued after delivery, so a view that attaches to this state later also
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
        ViewCommand<SurveyPageView>("finishActivity", AddToEndSingleStrategy::class.java){
        override fun apply(view: SurveyPageView) {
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
        ViewCommand<SurveyPageView>("finishAffinity", AddToEndSingleStrategy::class.java){
        override fun apply(view: SurveyPageView) {
            view.finishAffinity()
        }
    }
}
