/*
 * Each CommunityArticleView call goes through the same steps. A command object captures the
 * arguments, mViewCommands.beforeApply records it under the command's strategy, the call is
 * forwarded to every attached view, and afterApply runs last. The inner command classes keep the
 * arguments in fields and repeat the same view call from apply(); that is what a view gets when
 * the stored commands are applied to it. With no view attached, only the recording step happens.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.pvr.base.BaseView

/**
 * Records each article screen call as a command (latest per method, as the view declares) and
 * replays them to a view that attaches later.
 */
class `CommunityArticleView$$State` : MvpViewState<CommunityArticleView>(), CommunityArticleView {

    /**
     * beforeApply comes first, so the command is kept even when no view is there. The early return
     * then skips afterApply, which runs only after at least one view got the call.
     */
    override fun setBlog(blogArticle: CommunityBlogArticle, categoryName: String) {
        val command = SetBlogCommand(blogArticle, categoryName)
        mViewCommands.beforeApply(command)

        // mViews may be null as well as empty; both count as having no view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBlog(blogArticle, categoryName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The same steps as setBlog, carrying the list of related article headers.
     */
    override fun setAlsoBlogs(alsoBlogArticles: List<CommunityBlogArticleHeader>) {
        val command = SetAlsoBlogsCommand(alsoBlogArticles)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlsoBlogs(alsoBlogArticles)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The one-argument and two-argument showProgress record different command classes,
     * ShowProgressCommand and ShowProgress1Command.
     */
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

    /**
     * The error by message type; the text overload below records ShowError1Command instead.
     */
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

    /**
     * There are no arguments to capture, so the command only names the call.
     */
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
     * Holds both arguments so apply can repeat setBlog with the same values. The first ViewCommand
     * argument is the command's tag, and the second names the strategy that decides what
     * mViewCommands keeps.
     */
    inner class SetBlogCommand(blogArticle: CommunityBlogArticle, categoryName: String) :
        ViewCommand<CommunityArticleView>("setBlog", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.setBlog(this.blogArticle, this.categoryName)
            }
        @JvmField val blogArticle: CommunityBlogArticle = blogArticle
        @JvmField val categoryName: String = categoryName
    }

    inner class SetAlsoBlogsCommand(alsoBlogArticles: List<CommunityBlogArticleHeader>) :
        ViewCommand<CommunityArticleView>("setAlsoBlogs", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.setAlsoBlogs(this.alsoBlogArticles)
            }
        @JvmField val alsoBlogArticles: List<CommunityBlogArticleHeader> = alsoBlogArticles
    }

    inner class ShowProgressCommand(visible: Boolean) :
        ViewCommand<CommunityArticleView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.showProgress(this.visible)
            }
        @JvmField val visible: Boolean = visible
    }

    /**
     * Shares the showProgress tag with ShowProgressCommand but is its own class, and it also holds
     * isModal.
     */
    inner class ShowProgress1Command(visible: Boolean, isModal: Boolean) :
        ViewCommand<CommunityArticleView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.showProgress(this.visible, this.isModal)
            }
        @JvmField val visible: Boolean = visible
        @JvmField val isModal: Boolean = isModal
    }

    inner class ShowErrorCommand(msgType: BaseView.ErrorMessage) :
        ViewCommand<CommunityArticleView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.showError(this.msgType)
            }
        @JvmField val msgType: BaseView.ErrorMessage = msgType
    }

    /**
     * The String variant of showError, kept as a class apart from ShowErrorCommand.
     */
    inner class ShowError1Command(text: String) :
        ViewCommand<CommunityArticleView>("showError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.showError(this.text)
            }
        @JvmField val text: String = text
    }

    /**
     * Has no fields, so apply only repeats the call.
     */
    inner class FinishActivityCommand() :
        ViewCommand<CommunityArticleView>("finishActivity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.finishActivity()
            }
    }

    inner class FinishAffinityCommand() :
        ViewCommand<CommunityArticleView>("finishAffinity", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CommunityArticleView) {
                view.finishAffinity()
            }
    }
}
