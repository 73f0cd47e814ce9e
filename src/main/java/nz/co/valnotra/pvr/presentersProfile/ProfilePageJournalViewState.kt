/*
 * Mirrors every ProfilePageJournalView call into a command queue, so a presenter can call the view
 * whether or not one is attached. Each override wraps its arguments in a ViewCommand, passes it to
 * mViewCommands.beforeApply, where the command's strategy decides what stays queued, then calls
 * each attached view directly and passes the same command to afterApply. With no view attached the
 * method returns after beforeApply, and the library later replays queued commands through their
 * apply methods on a view that attaches. The tag string on each command is what the strategies
 * compare when dropping earlier commands.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import java.io.File

class `ProfilePageJournalView$$State` : MvpViewState<ProfilePageJournalView>(), ProfilePageJournalView {
    /**
     * Under AddToEndSingleStrategy a new command tagged setJournalPosts replaces any queued one
     * with that tag, so after three calls while detached only the third list is replayed.
     */
    inner class SetJournalPostsCommand(val journalPosts: List<JournalPost>) : ViewCommand<ProfilePageJournalView>("setJournalPosts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.setJournalPosts(journalPosts)
        }
    }
    override fun setJournalPosts(journalPosts: List<JournalPost>) {
        val viewCommand = SetJournalPostsCommand(journalPosts)
        // beforeApply runs first so the command is queued even when the early return below fires.
        mViewCommands.beforeApply(viewCommand)
        // With no view attached nothing is drawn and afterApply is skipped, so the command waits
        // in the queue until a view attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setJournalPosts(journalPosts)
        }

        // For AddToEndSingle commands afterApply leaves the queue as beforeApply set it, so this
        // command is also replayed to views that attach later.
        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowWeekPostsCommand(val weekNum: WeekNum) : ViewCommand<ProfilePageJournalView>("showWeekPosts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.showWeekPosts(weekNum)
        }
    }
    override fun showWeekPosts(weekNum: WeekNum) {
        val viewCommand = ShowWeekPostsCommand(weekNum)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showWeekPosts(weekNum)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowSelectWeekNumCommand(val list: List<WeekNum>, val currentWeek: Int): ViewCommand<ProfilePageJournalView>("showSelectWeekNum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.showSelectWeekNum(list, currentWeek)
        }
    }
    override fun showSelectWeekNum(list: List<WeekNum>, currentWeek: Int) {
        val viewCommand = ShowSelectWeekNumCommand(list, currentWeek)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showSelectWeekNum(list, currentWeek)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply, so
     * a share runs once, either now on the attached views or on the next attach.
     */
    inner class ShareJournalPostsCommand(val file: File): ViewCommand<ProfilePageJournalView>("shareJournalPosts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.shareJournalPosts(file)
        }
    }
    override fun shareJournalPosts(file: File) {
        val viewCommand = ShareJournalPostsCommand(file)
        mViewCommands.beforeApply(viewCommand)
        // Returning here skips afterApply, which is what keeps an undelivered share in the queue.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.shareJournalPosts(file)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfilePageJournalView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.showProgress(visible)
        }
    }
    override fun showProgress(visible: Boolean) {
        val viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This command has the same showProgress tag as ShowProgressCommand, so either overload
     * replaces the other: after showProgress(true) then showProgress(false, true) only the second
     * call is replayed.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfilePageJournalView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.showProgress(visible, isModal)
        }
    }
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This command has the same tag as ShowError1Command, so only the latest showError call of
     * either kind stays queued.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfilePageJournalView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.showError(msgType)
        }
    }
    override fun showError(message: BaseView.ErrorMessage) {
        val viewCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowError1Command(val text: String) : ViewCommand<ProfilePageJournalView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.showError(text)
        }
    }
    override fun showError(s: String) {
        val viewCommand = ShowError1Command(s)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(s)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Because this uses AddToEndSingle rather than one-shot execution, a finish stays queued after
     * delivery and is replayed whenever a view attaches.
     */
    inner class FinishActivityCommand : ViewCommand<ProfilePageJournalView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.finishActivity()
        }
    }
    override fun finishActivity() {
        val viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class FinishAffinityCommand : ViewCommand<ProfilePageJournalView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageJournalView) {
            view.finishAffinity()
        }
    }
    override fun finishAffinity() {
        val viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(viewCommand)
    }
}
