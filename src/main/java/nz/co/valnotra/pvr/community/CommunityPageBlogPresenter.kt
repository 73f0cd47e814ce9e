/*
 * Loads the community blog categories, shows them, and opens article or category screens when one
 * is picked. On first attach it loads with an empty query. It reloads with the last query whenever
 * the repo's changedBlog stream fires, and it mirrors each search tag's name into the search
 * field. Each load strips the tag prefix, awaits the repo, keeps non-empty categories sorted by
 * order, sends them to the view and then passes them to the interactor.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class CommunityPageBlogPresenter : BasePresenterInputData<CommunityPageBlogView, String>() {
    @Inject
    lateinit var communityInteractor: CommunityInteractor
    @Inject
    lateinit var communityRepo: CommunityRepo
    @Inject
    lateinit var stringRepo: StringRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Set before the changedBlog subscription so that the !! in its reload never meets a null
        // here.
        lastInputData = ""
        onInputData("")

        communityRepo.changedBlog.subscribeUiUntilDestroy { onInputData(lastInputData!!) }

        communityInteractor.searchTags.subscribeUiUntilDestroy {
            viewState.setSearch(it.nameUi)
        }
    }

    override fun onInputData(dataInput: String) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onInputData($dataInput)")
        }
        launchNet {
            // await suspends this block until the repo lookup finishes, so nothing below runs
            // before the results arrive.
            val blogArticles = communityRepo.findBlogs(CommunityTag.removePrefix(dataInput)).await()

            // Only non-empty categories, ordered by their position
            val blogs = blogArticles.asSequence()
                    .filter { it.blogArticles.isNotEmpty() }
                    .sortedBy { it.order }
                    .toList()
            // Example: categories with orders 3, 1 and 2 holding 2, 0 and 1 articles reach the
            // view as order 2, then order 3.
            viewState.setBlogCategories(blogs)

            // Runs after the view update and gets the filtered, sorted list rather than the raw
            // repo result.
            communityInteractor.newSearchString(blogs)
        }
    }

    fun onSelect(value: CommunityBlogArticleHeader) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onSelect($value)")
        }
        // Stored on the interactor before navigating, because the route passes no argument.
        communityInteractor.selectedBlogArticle = value
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityArticle)
    }

    fun onSelectCategory(category: CommunityBlogCategory) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onSelectCategory($category)")
        }
        // Same pattern as onSelect: the category must be stored before the route is opened.
        communityInteractor.selectedBlogCategory = category
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityBlogCategory)
    }

    companion object {
        // Random id generated once per process
        val UUID: String = java.util.UUID.randomUUID().toString()
    }
}
