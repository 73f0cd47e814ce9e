/*
 * Keeps the state of the community pages view: each progress, error or finish call becomes a saved
 * command that is passed to every attached view and replayed to a view that attaches later. The
 * inner command classes hold their arguments in fields set from constructor parameters. Each
 * override builds one, lets the queue save it through beforeApply, delivers it, then calls
 * afterApply. All six commands use the add-to-end-single strategy.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `CommunityPagesView$$State` : MvpViewState<CommunityPagesView>(), CommunityPagesView {

    /**
     * The visible field is set from the constructor parameter; apply reads it only when invoked,
     * after construction has finished.
     */
    inner class ShowProgressCommand(visible: Boolean) :
        ViewCommand<CommunityPagesView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityPagesView) {
                view.showProgress(this.visible)
            }
        @JvmField val visible: Boolean = visible
    }

    /**
     * Keeps both flags so a replay calls the two-argument overload rather than the one-argument
     * one.
     */
    inner class ShowProgress1Command(visible: Boolean, isModal: Boolean) :
        ViewCommand<CommunityPagesView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityPagesView) {
                view.showProgress(this.visible, this.isModal)
            }
        @JvmField val visible: Boolean = visible
        @JvmField val isModal: Boolean = isModal
    }

    inner class ShowErrorCommand(msgType: BaseView.ErrorMessage):
        ViewCommand<CommunityPagesView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityPagesView) {
                view.showError(this.msgType)
            }
        @JvmField val msgType: BaseView.ErrorMessage = msgType
    }

    /**
     * Stores the plain text message; the ErrorMessage overload has its own command class above
     * with the same showError tag.
     */
    inner class ShowError1Command(text: String):
        ViewCommand<CommunityPagesView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityPagesView) {
                view.showError(this.text)
            }
        @JvmField val text: String = text
    }

    /**
     * Saved under the add-to-end-single strategy, this argument-free command is replayed to any
     * view that attaches after finishActivity was called.
     */
    inner class FinishActivityCommand():
        ViewCommand<CommunityPagesView>("finishActivity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityPagesView) {
                view.finishActivity()
            }
    }

    inner class FinishAffinityCommand():
        ViewCommand<CommunityPagesView>("finishAffinity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityPagesView) {
                view.finishAffinity()
            }
    }
    /**
     * beforeApply comes before the empty-views check, so the command is saved even when no view is
     * attached; the early return then skips afterApply.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(show)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean, modal: Boolean) {
        val command = ShowProgress1Command(show, modal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(show, modal)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Errors follow the same save-then-deliver order, so an error raised while no view is attached
     * is shown to the next view that attaches.
     */
    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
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

    /**
     * Every attached view receives finishAffinity in turn; afterApply runs only once, after the
     * loop.
     */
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
}
