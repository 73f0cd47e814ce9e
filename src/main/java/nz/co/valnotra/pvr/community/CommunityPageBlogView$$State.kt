/*
 * Queues and forwards every CommunityPageBlogView call the presenter makes, so a view that
 * attaches later still receives the latest state. Each method wraps its arguments in a command,
 * registers it with mViewCommands, calls every attached view and then marks the command applied.
 * With no view attached, the method returns right after registering, and the command stays queued
 * to be replayed through its apply. Every command uses AddToEndSingleStrategy, so a newer command
 * of the same kind replaces the queued one.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.pvr.base.BaseView

class `CommunityPageBlogView$$State` : MvpViewState<CommunityPageBlogView>(), CommunityPageBlogView {
    override fun setSearch(text: String) {

        val command = SetSearchCommand(text)
        // Registered before the view check, so the call is queued even when no view is attached.
        mViewCommands.beforeApply(command)

        // A null or empty view set means there is no one to deliver to, so afterApply is skipped
        // for this call.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSearch(text)
        }

        // Reached only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun setBlogCategories(list: List<CommunityBlogCategory>) {

        val command = SetBlogCategoriesCommand(list)
        // Example: calls with lists A, B and C while detached leave only C queued, so a view that
        // reattaches is shown C once.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBlogCategories(list)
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

    /**
     * The overload with a modal flag gets its own command class, apart from the one-argument
     * showProgress.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {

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

    /**
     * The text form of showError uses ShowError1Command, so its class differs from the msgType
     * overload's.
     */
    override fun showError(text: String) {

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

    /**
     * Keeps the text so that replay on attach repeats the same setSearch call; the string
     * "setSearch" is the command tag.
     */
    inner class SetSearchCommand internal constructor(text: String) : ViewCommand<CommunityPageBlogView>("setSearch", AddToEndSingleStrategy::class.java) {
        @JvmField
        val text: String

        init {
            this.text = text
        }

        override fun apply(view: CommunityPageBlogView) {
            view.setSearch(text)
        }
    }

    /**
     * Stores the list reference itself, not a copy, so replay shows that same list object.
     */
    inner class SetBlogCategoriesCommand internal constructor(list: List<CommunityBlogCategory>) : ViewCommand<CommunityPageBlogView>("setBlogCategories", AddToEndSingleStrategy::class.java) {
        @JvmField
        val list: List<CommunityBlogCategory>

        init {
            this.list = list
        }

        override fun apply(view: CommunityPageBlogView) {
            view.setBlogCategories(list)
        }
    }

    inner class ShowProgressCommand internal constructor(visible: Boolean) : ViewCommand<CommunityPageBlogView>("showProgress", AddToEndSingleStrategy::class.java) {
        @JvmField
        val visible: Boolean

        init {
            this.visible = visible
        }

        override fun apply(view: CommunityPageBlogView) {
            view.showProgress(visible)
        }
    }

    /**
     * Shares the "showProgress" tag with ShowProgressCommand but is a separate class, and it
     * replays both flags.
     */
    inner class ShowProgress1Command internal constructor(visible: Boolean, isModal: Boolean) : ViewCommand<CommunityPageBlogView>("showProgress", AddToEndSingleStrategy::class.java) {
        @JvmField
        val visible: Boolean
        @JvmField
        val isModal: Boolean

        init {
            this.visible = visible
            this.isModal = isModal
        }

        override fun apply(view: CommunityPageBlogView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand internal constructor(msgType: BaseView.ErrorMessage) : ViewCommand<CommunityPageBlogView>("showError", AddToEndSingleStrategy::class.java) {
        @JvmField
        val msgType: BaseView.ErrorMessage

        init {
            this.msgType = msgType
        }

        override fun apply(view: CommunityPageBlogView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command internal constructor(text: String) : ViewCommand<CommunityPageBlogView>("showError", AddToEndSingleStrategy::class.java) {
        @JvmField
        val text: String

        init {
            this.text = text
        }

        override fun apply(view: CommunityPageBlogView) {
            view.showError(text)
        }
    }

    /**
     * Carries no data; on replay it calls finishActivity again on the view that has just attached.
     */
    inner class FinishActivityCommand internal constructor() : ViewCommand<CommunityPageBlogView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityPageBlogView) {
            view.finishActivity()
        }
    }

    /**
     * Like FinishActivityCommand, it holds nothing and only repeats finishAffinity on replay.
     */
    inner class FinishAffinityCommand internal constructor() : ViewCommand<CommunityPageBlogView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunityPageBlogView) {
            view.finishAffinity()
        }
    }
}
