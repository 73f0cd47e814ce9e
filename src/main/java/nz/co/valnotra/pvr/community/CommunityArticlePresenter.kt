/*
 * Presenter for a blog article screen. On first attach it reads the header chosen earlier through
 * CommunityInteractor, loads the full article from CommunityRepo and shows it, then loads related
 * headers. Choosing a related header writes it back to the interactor before navigating, so the
 * new screen starts the same way. Bookmarking and tag clicks act on the article that has already
 * been loaded.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.debug

@InjectViewState
class CommunityArticlePresenter : BasePresenter<CommunityArticleView>() {

    @Inject
    lateinit var communityInteractor: CommunityInteractor

    @Inject
    lateinit var communityRepo: CommunityRepo

    /**
     * Set only once getBlog completes, so onBookmark must not run before the first load finishes.
     */
    lateinit var selectedBlogArticle: CommunityBlogArticle

    lateinit var selectedBlogArticleHeader: CommunityBlogArticleHeader

    /**
     * Cleared before each refill, so it holds only the latest related headers.
     */
    val alsoBlogs = mutableListOf<CommunityBlogArticleHeader>()

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val selectedHeader = communityInteractor.selectedBlogArticle
        // With no selection the problem is reported and no load is started.
        if (selectedHeader == null) {
            onWrongInteractorParams("communityInteractor.getSelectedBlogArticle() returns NULL")
            return
        }

        // Kept so that the category name can be shown with the article, both on load and after
        // bookmarking.
        selectedBlogArticleHeader = selectedHeader

        launchNet {
            selectedBlogArticle = communityRepo.getBlog(selectedBlogArticleHeader).await()
            viewState.setBlog(selectedBlogArticle, selectedBlogArticleHeader.category.name)

            // Nested so that it starts only after the article is stored, since getAlsoBlogs needs
            // the loaded article.
            launchNet(false) {
                alsoBlogs.clear()
                alsoBlogs.addAll(communityRepo.getAlsoBlogs(selectedBlogArticle).await())
                viewState.setAlsoBlogs(alsoBlogs)
            }
        }
    }

    // ------------------------------------------------------------------------------
    //  UI Callbacks
    // ------------------------------------------------------------------------------

    fun onSelect(value: CommunityBlogArticleHeader) {
        debug("onSelect($value)")
        // Stored first, because the opened article screen reads its header from the interactor on
        // first attach.
        communityInteractor.selectedBlogArticle = value
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityArticle)
    }

    fun onBookmark() {
        debug("onBookmark()")

        launchNet {
            // The flag is flipped on a copy, which is kept and shown once the toggle is confirmed.
            val article = selectedBlogArticle.copy(bookmarked = !selectedBlogArticle.bookmarked)
            communityRepo.bookmarkBlogToggle(article).await()
            selectedBlogArticle = article
            viewState.setBlog(selectedBlogArticle, selectedBlogArticleHeader.category.name)
        }
    }

    fun onClickTag(tag: CommunityTag) {
        debug("onClickTag($tag)")

        // The tag goes to the interactor, and this screen then closes.
        communityInteractor.onSearchTag(tag = tag)
        viewState.finishActivity()
    }

}
