/*
 * Sits between ProfileSleepPresenter and its attached views. Each view method wraps its arguments
 * in a command, hands it to mViewCommands and then calls it on every attached view. The stored
 * commands let Moxy replay state to a view that attaches later, so a recreated screen gets the
 * last sleep week, week list, progress and error again. Every method follows the same order of
 * steps, and the inner command classes only capture arguments and repeat the call.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView

class `ProfileSleepView$$State` : MvpViewState<ProfileSleepView>(), ProfileSleepView {
    /**
     * beforeApply runs first so the strategy stores the command even when no view is attached.
     * AddToEndSingleStrategy drops an earlier command of the same class, so only the newest week
     * is kept.
     */
    override fun setSleepTime(sleepTime: SleepTimeWeek) {
        val command = SetSleepTimeCommand(sleepTime)
        this.mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, and the stored command is applied when a
        // view attaches.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setSleepTime(sleepTime)
        }
        // afterApply runs only after every view has received the call, so the strategy can then
        // remove commands that should not be replayed.
        this.mViewCommands.afterApply(command)
    }

    override fun showSelectWeekNum(list: List<WeekNum>, currentWeek: Int) {
        val command = ShowSelectWeekNumCommand(list, currentWeek)
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showSelectWeekNum(list, currentWeek)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy. With no view attached, the command waits and opens the
     * dialog once on attach. Once it is applied, afterApply removes it, so a later re-attach does
     * not open the dialog again.
     */
    override fun showAddSleepDialog() {
        val command = ShowAddSleepDialogCommand()
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showAddSleepDialog()
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showProgress(visible)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * ShowProgress1Command shares the showProgress tag with ShowProgressCommand but is a separate
     * class, so under AddToEndSingleStrategy the two overloads do not replace each other.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showError(msgType)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * This follows the same split as showProgress: a text error and a typed error are stored as
     * different command classes.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showError(text)
        }
        this.mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.finishActivity()
        }
        this.mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        this.mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.finishAffinity()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Commands keep the exact arguments of the call, so replay passes the same SleepTimeWeek
     * object rather than rebuilding it.
     */
    inner class SetSleepTimeCommand(val sleepTime: SleepTimeWeek) :
        ViewCommand<ProfileSleepView>("setSleepTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.setSleepTime(sleepTime)
        }
    }

    inner class ShowSelectWeekNumCommand(
        val list: List<WeekNum>,
        val currentWeek: Int
    ) : ViewCommand<ProfileSleepView>(
        "showSelectWeekNum", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfileSleepView) {
            view.showSelectWeekNum(list, currentWeek)
        }
    }

    /**
     * It takes no arguments; the strategy alone decides that it is delivered only once.
     */
    inner class ShowAddSleepDialogCommand :
        ViewCommand<ProfileSleepView>("showAddSleepDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.showAddSleepDialog()
        }
    }

    inner class ShowProgressCommand(
        val visible: Boolean
    ) : ViewCommand<ProfileSleepView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(
        val visible: Boolean,
        val isModal: Boolean
    ) : ViewCommand<ProfileSleepView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(
        val msgType: BaseView.ErrorMessage
    ) : ViewCommand<ProfileSleepView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(
        val text: String
    ) : ViewCommand<ProfileSleepView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand :
        ViewCommand<ProfileSleepView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.finishActivity()
        }
    }

    /**
     * Like every command here except the dialog, it stays stored after delivery and is replayed on
     * attach.
     */
    inner class FinishAffinityCommand :
        ViewCommand<ProfileSleepView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSleepView) {
            view.finishAffinity()
        }
    }

}
