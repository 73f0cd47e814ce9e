/*
 * Shows the articles of the blog category that the community interactor holds as selected, and
 * narrows them by search text. On first attach it takes that category, loads with an empty search,
 * sets the label, and reruns the last search whenever the community repo emits changedBlog.
 * Selecting an article stores it in the interactor before navigating, and onDestroy clears it
 * again.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import kotlinx.coroutines.Job
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import javax.inject.Inject

@InjectViewState
class CommunityBlogListPresenter : BasePresenterInputData<CommunityBlogListView, String>() {
    @Inject
    lateinit var communityInteractor: CommunityInteractor
    @Inject
    lateinit var communityRepo: CommunityRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    lateinit var blogCategory: CommunityBlogCategory

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchNet {
            // If no category is selected, nothing loads and onWtf reports an app error.
            communityInteractor.selectedBlogCategory?.also {
                blogCategory = it
                // Seeding lastInputData before subscribing keeps the !! in the changedBlog
                // callback from failing when no input has arrived yet.
                lastInputData = ""
                updateView("")
                viewState.setLabel(blogCategory.name)

                subscribeUiUntilDestroy(communityRepo.changedBlog) {
                    onInputData(lastInputData!!)
                }
            } ?: onWtf("foodInteractor.getSelectedRecipeCategory() return NULL", BaseView.ErrorMessage.AppError)
        }
    }


    private var searchJob: Job? = null

    /**
     * Each call cancels the search before it, so an earlier slower search cannot finish after a
     * later one and overwrite its items.
     */
    private fun updateView(search  :String): Job = launchNet {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "updateView($search)")

        // Keeps only results whose uuid matches the selected category and joins their articles;
        // for example, two matching entries with 3 and 2 articles give a list of 5.
        viewState.setItems(communityRepo.findBlogs(search).await().filter {
            it.uuid == blogCategory.uuid
        }.flatMap { it.blogArticles })
    }.also {
        // This runs after launchNet has returned, so the new job already exists when the older one
        // is cancelled.
        searchJob?.cancel()
        searchJob = it
    }

    override fun onInputData(dataInput: String) {
        updateView(dataInput)
    }

    fun onSelect(value: CommunityBlogArticleHeader) {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "onSelect($value)")

        communityInteractor.selectedBlogArticle = value
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityArticle)
    }

    override fun onDestroy() {
        super.onDestroy()
        communityInteractor.selectedBlogArticle = null
    }
}
