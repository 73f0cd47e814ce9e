/*
 * Records each view call as a command and forwards it to every attached ActivitiesPagesView. Each
 * override builds a command and hands it to mViewCommands.beforeApply so the queue can hold it
 * under the command's strategy. It then calls the same method on each attached view, and calls
 * afterApply only if there was at least one. Queued commands reach views attached later through
 * the inner command classes, whose apply replays the stored call with its saved arguments.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import nz.co.valnotra.pvr.base.BaseView

class `ActivitiesPagesView$$State` : MvpViewState<ActivitiesPagesView>(), ActivitiesPagesView {
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached yet.
        this.mViewCommands.beforeApply(command)
        // mViews is a Java field seen as a platform type, so it is checked for null before
        // iterating.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val it = this.mViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.finishAffinity()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val it = this.mViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.finishActivity()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showError(text: String) {
        // The two showError overloads use separate command classes; ShowError1Command carries the
        // String form.
        val command = ShowError1Command(text)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val it = this.mViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.showError(text)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val it = this.mViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.showError(msgType)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // ShowProgress1Command keeps both flags so a replay restores modal and non-modal progress
        // as called.
        val command = ShowProgress1Command(visible, isModal)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val it = this.mViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.showProgress(visible, isModal)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val it = this.mViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.showProgress(visible)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun setSelectedPage(id: Int) {
        val command = SetSelectedPageCommand(id)
        this.mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, so setSelectedPage(3) stays queued and is
        // applied once a view attaches.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val it = this.mViews.iterator()

            while (it.hasNext()) {
                val view = it.next()
                view.setSelectedPage(id)
            }

            // For OneExecutionStateStrategy, afterApply drops the command after delivery, so it is
            // not replayed to the next view.
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Uses AddToEndSingleStrategy, so a newer finishActivity command replaces the one already
     * queued rather than stacking.
     */
    inner class FinishActivityCommand : ViewCommand<ActivitiesPagesView>(
        "finishActivity", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPagesView) {
            view.finishActivity()
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ActivitiesPagesView>(
       "showError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPagesView) {
            view.showError(this.msgType)
        }
    }

    /**
     * Holds the one-argument progress call; the two-argument form is kept by ShowProgress1Command
     * under the same tag.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ActivitiesPagesView>(
       "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPagesView) {
            view.showProgress(this.visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ActivitiesPagesView>(
       "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPagesView) {
            view.showProgress(this.visible, this.isModal)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<ActivitiesPagesView>(
       "showError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPagesView) {
            view.showError(this.text)
        }
    }

    /**
     * The only command here using OneExecutionStateStrategy, matching the annotation on
     * setSelectedPage in ActivitiesPagesView.
     */
    inner class SetSelectedPageCommand(val id: Int) : ViewCommand<ActivitiesPagesView>(
       "setSelectedPage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPagesView) {
            view.setSelectedPage(this.id)
        }
    }

    inner class FinishAffinityCommand : ViewCommand<ActivitiesPagesView>(
       "finishAffinity", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActivitiesPagesView) {
            view.finishAffinity()
        }
    }
}
