/*
 * Moxy view state for YourselfSecondPageView. Each view call the presenter makes is wrapped in a
 * command object, handed to the command queue, then forwarded to every attached view. Each command
 * passes through mViewCommands.beforeApply before delivery, so a call made while no view is
 * attached is still kept and can be replayed when a view attaches. Every command uses
 * AddToEndSingleStrategy, so the queue holds the latest command of each kind rather than the whole
 * history. The inner command classes store the call's arguments, so a replay repeats the original
 * call exactly.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class `YourselfSecondPageView$$State` : MvpViewState<YourselfSecondPageView>(), YourselfSecondPageView {
    /**
     * The command is recorded first and then delivered to live views. With no views attached, the
     * call only updates the queue.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        this.mViewCommands.beforeApply(command)

        // mViews may be null or empty before any view attaches. afterApply is then skipped, so the
        // strategy settles the queue only after a real delivery.
        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                // mViews holds views of this interface, so the cast from Iterator<*> holds for
                // every element.
                val view: YourselfSecondPageView = iterator.next() as YourselfSecondPageView
                view.showProgress(visible)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * The plain and modal progress calls share the tag "showProgress", but AddToEndSingleStrategy
     * compares command classes. One call of each variant can therefore sit in the queue at the
     * same time.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressModalCommand(visible, isModal)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: YourselfSecondPageView = iterator.next() as YourselfSecondPageView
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
                val view: YourselfSecondPageView = iterator.next() as YourselfSecondPageView
                view.showError(msgType)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * An error given as text and an error given as an ErrorMessage type are separate command
     * classes, so the latest of each is kept independently.
     */
    override fun showError(text: String) {
        val command = ShowErrorTextCommand(text)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view: YourselfSecondPageView = iterator.next() as YourselfSecondPageView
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
                val view: YourselfSecondPageView = iterator.next() as YourselfSecondPageView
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
                val view: YourselfSecondPageView = iterator.next() as YourselfSecondPageView
                view.finishAffinity()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Storing the visible flag lets a later replay call showProgress with the same value it had
     * originally.
     */
    inner class ShowProgressCommand constructor(
        val visible: Boolean
    ) : ViewCommand<YourselfSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfSecondPageView) {
            view.showProgress(this.visible)
        }
    }

    inner class ShowProgressModalCommand constructor(
        val visible: Boolean,
        val isModal: Boolean
    ) : ViewCommand<YourselfSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfSecondPageView) {
            view.showProgress(this.visible, this.isModal)
        }
    }

    inner class ShowErrorCommand constructor(
        val msgType: BaseView.ErrorMessage
    ) : ViewCommand<YourselfSecondPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfSecondPageView) {
            view.showError(this.msgType)
        }
    }

    inner class ShowErrorTextCommand constructor(
        val text: String
    ) : ViewCommand<YourselfSecondPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfSecondPageView) {
            view.showError(this.text)
        }
    }

    /**
     * This command carries no arguments, so replacing an earlier one only moves it to the end of
     * the queue.
     */
    inner class FinishActivityCommand : ViewCommand<YourselfSecondPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfSecondPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<YourselfSecondPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfSecondPageView) {
            view.finishAffinity()
        }
    }
}
