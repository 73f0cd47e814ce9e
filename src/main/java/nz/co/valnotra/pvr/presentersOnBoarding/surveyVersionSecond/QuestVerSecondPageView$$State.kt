/*
 * Records and forwards the view calls that QuestVerSecondPresenter makes through its view state.
 * Each override wraps its arguments in a ViewCommand, passes it to mViewCommands.beforeApply so
 * the queue keeps it, then calls the same method on every view currently in mViews. Each command
 * names AddToEndSingleStrategy, so queuing one drops any earlier queued command of the same class.
 * A view that attaches later therefore replays only the latest call of each kind. The inner
 * command classes hold the arguments needed for that replay.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

open class `QuestVerSecondPageView$$State` : MvpViewState<QuestVerSecondPageView>(), QuestVerSecondPageView {
    override fun showProgress(visible: Boolean) {
        val cmd = ShowProgressCommand(visible)
        // Example: showProgress(true) then showProgress(false) while no view is attached leaves
        // one ShowProgressCommand(false) queued, so a view attaching later sees only false.
        mViewCommands.beforeApply(cmd)


        // With no attached view the command is only queued, and afterApply runs once, after every
        // attached view got the call.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }

            mViewCommands.afterApply(cmd)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val cmd = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(cmd)


        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible, isModal)
            }

            mViewCommands.afterApply(cmd)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val cmd = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(cmd)


        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(msgType)
            }

            mViewCommands.afterApply(cmd)
        }
    }

    override fun showError(text: String) {
        val cmd = ShowError1Command(text)
        mViewCommands.beforeApply(cmd)


        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(text)
            }

            mViewCommands.afterApply(cmd)
        }
    }

    override fun finishActivity() {
        val cmd = FinishActivityCommand()
        mViewCommands.beforeApply(cmd)


        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishActivity()
            }

            mViewCommands.afterApply(cmd)
        }
    }

    override fun finishAffinity() {
        val cmd = FinishAffinityCommand()
        mViewCommands.beforeApply(cmd)


        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishAffinity()
            }

            mViewCommands.afterApply(cmd)
        }
    }


    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<QuestVerSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: QuestVerSecondPageView?) {
            // Replays the stored flag onto the view being restored, and apply expects a non-null
            // view.
            view!!.showProgress(visible)
        }
    }

    /**
     * Has the same "showProgress" tag as ShowProgressCommand but is a different class, so a
     * one-argument and a two-argument call can both stay queued.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<QuestVerSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: QuestVerSecondPageView?) {
            view!!.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<QuestVerSecondPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: QuestVerSecondPageView?) {
            view!!.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<QuestVerSecondPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: QuestVerSecondPageView?) {
            view!!.showError(text)
        }
    }

    /**
     * Has no arguments, so every queued FinishActivityCommand replays the same way.
     */
    inner class FinishActivityCommand : ViewCommand<QuestVerSecondPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestVerSecondPageView?) {
            view!!.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<QuestVerSecondPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestVerSecondPageView?) {
            view!!.finishAffinity()
        }
    }
}
