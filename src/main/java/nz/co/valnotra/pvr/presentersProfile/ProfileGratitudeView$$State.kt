/*
 * Queues every ProfileGratitudeView call as a command in Moxy's view state and passes it on to all
 * attached views, so that a view attaching later can be brought up to date by replaying the queue.
 * Each override builds its command and hands it to mViewCommands.beforeApply, where the command's
 * strategy places it in the queue. It then calls the same method on every attached view and
 * finally calls afterApply. When no view is attached, the method returns right after beforeApply,
 * so the command stays queued and runs on the next attach. The inner command classes keep the
 * call's arguments and repeat the call in apply.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import java.io.File
import nz.co.valnotra.pvr.base.BaseView

/**
 * Records each gratitude screen call as a command (latest per method, as the view declares) and
 * replays them to a view that attaches later.
 */
class `ProfileGratitudeView$$State` : MvpViewState<ProfileGratitudeView>(), ProfileGratitudeView {

    /**
     * Under AddToEndSingleStrategy a new list replaces any queued setGratitudeData command, so
     * only the newest list is replayed.
     */
    override fun setGratitudeData(gratitudeData: List<GratitudeData>) {
        val command = SetGratitudeDataCommand(gratitudeData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGratitudeData(gratitudeData)
        }

        mViewCommands.afterApply(command)
    }

    override fun shareFile(file: File) {
        val command = ShareFileCommand(file)
        mViewCommands.beforeApply(command)

        // With no view attached, the share command waits in the queue under
        // OneExecutionStateStrategy and runs once when a view attaches. afterApply then drops it,
        // so the file is not shared again on a later attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareFile(file)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // ShowProgress1Command uses the same "showProgress" tag as ShowProgressCommand, so under
        // AddToEndSingleStrategy either overload replaces the other. For example,
        // showProgress(true) followed by showProgress(false, true) with no view attached leaves
        // only the two-argument call to replay.
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        // This command shares the "showError" tag with ShowErrorCommand, so only the last error of
        // either kind is kept for replay.
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        // Under AddToEndSingleStrategy this command stays in the queue after it is applied, so
        // each view that attaches later also receives finishActivity.
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    inner class SetGratitudeDataCommand(gratitudeData: List<GratitudeData>) :
        ViewCommand<ProfileGratitudeView>("setGratitudeData", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.setGratitudeData(this.gratitudeData)
            }
        @JvmField val gratitudeData: List<GratitudeData> = gratitudeData
    }

    inner class ShareFileCommand(file: File) :
        ViewCommand<ProfileGratitudeView>("shareFile", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.shareFile(this.file)
            }
        @JvmField val file: File = file
    }

    inner class ShowProgressCommand(visible: Boolean) :
        ViewCommand<ProfileGratitudeView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.showProgress(this.visible)
            }
        @JvmField val visible: Boolean = visible
    }

    inner class ShowProgress1Command(visible: Boolean, isModal: Boolean) :
        ViewCommand<ProfileGratitudeView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.showProgress(this.visible, this.isModal)
            }
        @JvmField val visible: Boolean = visible
        @JvmField val isModal: Boolean = isModal
    }

    inner class ShowErrorCommand(msgType: BaseView.ErrorMessage) :
        ViewCommand<ProfileGratitudeView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.showError(this.msgType)
            }
        @JvmField val msgType: BaseView.ErrorMessage = msgType
    }

    inner class ShowError1Command(text: String) :
        ViewCommand<ProfileGratitudeView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.showError(this.text)
            }
        @JvmField val text: String = text
    }

    inner class FinishActivityCommand() :
        ViewCommand<ProfileGratitudeView>("finishActivity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.finishActivity()
            }
    }

    inner class FinishAffinityCommand() :
        ViewCommand<ProfileGratitudeView>("finishAffinity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileGratitudeView) {
                view.finishAffinity()
            }
    }
}
