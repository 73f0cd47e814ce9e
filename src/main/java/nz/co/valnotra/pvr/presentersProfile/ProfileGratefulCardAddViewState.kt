/*
 * Sits between the presenter and its attached views. Each interface call is wrapped in a command
 * object that holds its arguments, registered through beforeApply, and then forwarded to every
 * attached view. afterApply runs only once at least one view has received the call. Each inner
 * command class repeats its call in apply, so commands recorded while no view was attached can be
 * replayed onto a view that attaches later. Every command uses AddToEndSingleStrategy, so a new
 * command removes any queued command with the same tag and joins the end of the queue.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `ProfileGratefulCardAddView$$State` : MvpViewState<ProfileGratefulCardAddView>(), ProfileGratefulCardAddView {

    override fun setEditCard(gratitudeData: GratitudeData?) {
        val command = SetEditCardCommand(gratitudeData)
        // Registration happens before the view check, so the call is kept for replay even when no
        // view is attached.
        this.mViewCommands.beforeApply(command)

        // With no attached view the method returns here and skips afterApply; the command stays
        // only in the queue that beforeApply filled.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.setEditCard(gratitudeData)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showProgress(visible)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // This overload's command shares the tag "showProgress" with ShowProgressCommand. For
        // example, showProgress(true) followed by showProgress(false, true) leaves only the second
        // call queued, so a view attached later receives just that one.
        val command = ShowProgress1Command(visible, isModal)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showProgress(visible, isModal)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showError(msgType)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        // ShowError1Command and ShowErrorCommand share the tag "showError", so the newer error
        // call, whichever overload made it, replaces the older one in the queue.
        val command = ShowError1Command(text)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showError(text)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.finishActivity()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.finishAffinity()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Keeps the possibly null card, so replay passes the same null on to setEditCard.
     */
    inner class SetEditCardCommand internal constructor(@JvmField val gratitudeData: GratitudeData?) :
        ViewCommand<ProfileGratefulCardAddView>("setEditCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileGratefulCardAddView) {
            view.setEditCard(gratitudeData)
        }
    }

    inner class ShowProgressCommand internal constructor(@JvmField val visible: Boolean) :
        ViewCommand<ProfileGratefulCardAddView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileGratefulCardAddView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command internal constructor(
        @JvmField val visible: Boolean,
        @JvmField val isModal: Boolean
    ) :
        ViewCommand<ProfileGratefulCardAddView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileGratefulCardAddView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand internal constructor(@JvmField val msgType: BaseView.ErrorMessage) :
        ViewCommand<ProfileGratefulCardAddView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileGratefulCardAddView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command internal constructor(@JvmField val text: String) :
        ViewCommand<ProfileGratefulCardAddView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileGratefulCardAddView) {
            view.showError(text)
        }
    }

    /**
     * Holds no arguments; the tag alone lets a later finishActivity call replace an earlier one in
     * the queue.
     */
    inner class FinishActivityCommand internal constructor() :
        ViewCommand<ProfileGratefulCardAddView>(
            "finishActivity",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileGratefulCardAddView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand internal constructor() :
        ViewCommand<ProfileGratefulCardAddView>(
            "finishAffinity",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileGratefulCardAddView) {
            view.finishAffinity()
        }
    }
}
