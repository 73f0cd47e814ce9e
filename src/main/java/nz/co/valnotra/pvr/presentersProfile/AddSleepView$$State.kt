/*
 * Moxy view state for AddSleepView. Each view method builds a command holding its arguments, lets
 * mViewCommands record it under AddToEndSingleStrategy, and then calls the same method on every
 * attached view. A command recorded while no view is attached stays in the queue and reaches the
 * view when one attaches. Because of this, the setSleep call made from
 * AddSleepPresenter.onFirstViewAttach is not lost if the view is not there yet. The strategy keeps
 * only the newest command of each class, so repeated setSleep calls leave just the last time to
 * replay.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class `AddSleepView$$State` : MvpViewState<AddSleepView>(), AddSleepView {
    /**
     * Order matters here: beforeApply runs before delivery so the command is queued even when
     * mViews is empty.
     */
    override fun setSleep(time: SleepTime) {
        val command = SetSleepCommand(time)
        this.mViewCommands.beforeApply(command)

        // A null or empty mViews means there is nothing to deliver. The command waits in the queue
        // and afterApply is skipped.
        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                // The cast holds because mViews only holds AddSleepView instances.
                val view: AddSleepView = iterator.next() as AddSleepView
                view.setSleep(time)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Both the save path and the cancel path in AddSleepPresenter end here.
     */
    override fun onDismiss() {
        val command = OnDismissCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: AddSleepView = iterator.next() as AddSleepView
                view.onDismiss()
            }
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * The inherited BaseView calls follow the same record-then-deliver pattern as setSleep.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: AddSleepView = iterator.next() as AddSleepView
                view.showProgress(visible)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * This command has the same tag as the plain variant but is a different class, so
     * AddToEndSingleStrategy keeps both.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressModalCommand(visible, isModal)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: AddSleepView = iterator.next() as AddSleepView
                view.showProgress(visible, isModal)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: AddSleepView = iterator.next() as AddSleepView
                view.showError(msgType)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * A second error text replaces the first one in the queue, so a replay shows only the latest
     * message.
     */
    override fun showError(text: String) {
        val command = ShowErrorTextCommand(text)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: AddSleepView = iterator.next() as AddSleepView
                view.showError(text)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: AddSleepView = iterator.next() as AddSleepView
                view.finishActivity()
            }
            this.mViewCommands.afterApply(command)
        }

    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: AddSleepView = iterator.next() as AddSleepView
                view.finishAffinity()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the SleepTime reference, so a replay passes that same object back to setSleep.
     */
    inner class SetSleepCommand constructor(
        val time: SleepTime
    ) : ViewCommand<AddSleepView>("setSleep", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.setSleep(this.time)
        }
    }

    /**
     * There are no arguments to store; replaying this command simply repeats the dismiss call.
     */
    inner class OnDismissCommand : ViewCommand<AddSleepView>("onDismiss", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.onDismiss()
        }
    }

    inner class ShowProgressCommand constructor(
        val visible: Boolean
    ) : ViewCommand<AddSleepView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.showProgress(this.visible)
        }
    }

    /**
     * Stores both flags so a replay restores the modal choice as well as the visibility.
     */
    inner class ShowProgressModalCommand constructor(
        val visible: Boolean,
        val isModal: Boolean
    ) : ViewCommand<AddSleepView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.showProgress(this.visible, this.isModal)
        }
    }

    inner class ShowErrorCommand constructor(
        val msgType: BaseView.ErrorMessage
    ) : ViewCommand<AddSleepView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.showError(this.msgType)
        }
    }

    /**
     * Text errors and typed errors are different classes, so the latest of each is replayed.
     */
    inner class ShowErrorTextCommand constructor(
        val text: String
    ) : ViewCommand<AddSleepView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.showError(this.text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<AddSleepView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.finishActivity()
        }
    }

    /**
     * Like every other command here, it is matched by class, so at most one finishAffinity stays
     * queued.
     */
    inner class FinishAffinityCommand : ViewCommand<AddSleepView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSleepView) {
            view.finishAffinity()
        }
    }
}
