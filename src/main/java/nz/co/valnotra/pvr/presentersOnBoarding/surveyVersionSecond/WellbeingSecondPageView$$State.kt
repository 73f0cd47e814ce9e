/*
 * Stands between WellbeingSecondPresenter and its views, queuing each view call as a command and
 * forwarding it to any attached view. Every override builds a command from its arguments, hands it
 * to mViewCommands.beforeApply, then loops over mViews calling the same method. All six commands
 * use AddToEndSingleStrategy, which removes an older queued command of the same class before
 * adding the new one. Views that reattach therefore replay only the newest call for each command
 * class. The inner classes store the arguments so apply can repeat the call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

open class `WellbeingSecondPageView$$State` : MvpViewState<WellbeingSecondPageView>(), WellbeingSecondPageView {
    override fun showProgress(visible: Boolean) {
        val cmd = ShowProgressCommand(visible)
        // Queuing happens before the null and empty check, so calls made while no view is attached
        // are still kept for later.
        mViewCommands.beforeApply(cmd)


        // afterApply is reached only when at least one view received the call.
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


        // Example: showError("a") then showError("b") with one view attached shows both on that
        // view, and only ShowError1Command("b") remains queued for a later attach.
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


    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<WellbeingSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WellbeingSecondPageView?) {
            view!!.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<WellbeingSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WellbeingSecondPageView?) {
            view!!.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<WellbeingSecondPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WellbeingSecondPageView?) {
            view!!.showError(msgType)
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand yet is its own class, so an enum error and
     * a text error can be queued side by side.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<WellbeingSecondPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WellbeingSecondPageView?) {
            view!!.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<WellbeingSecondPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingSecondPageView?) {
            view!!.finishActivity()
        }
    }

    /**
     * Has no fields, so each replay calls finishAffinity on the restored view.
     */
    inner class FinishAffinityCommand : ViewCommand<WellbeingSecondPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingSecondPageView?) {
            view!!.finishAffinity()
        }
    }
}
