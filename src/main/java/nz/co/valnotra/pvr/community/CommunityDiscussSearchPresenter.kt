/*
 * Runs discussion search. onSearch stores the query and asks the repository for results.
 * Subscriptions made on first attach push matching results and like changes to the view state
 * until the presenter is destroyed. Selecting an item opens the discussion screen, and bookmarking
 * toggles the item through the repository.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class CommunityDiscussSearchPresenter : BasePresenter<CommunityDiscussSearchViewState>()
{
    @Inject
    lateinit var communityInteractor: CommunityInteractor
    @Inject
    lateinit var communityRepo: CommunityRepo
    
    protected override fun inject() = Injector.instance().appComponent.inject(this)
    
    protected override fun onFirstViewAttach()
    {
        super.onFirstViewAttach()
        
        // Only results for the current searchString are shown, so a slower earlier search cannot
        // replace a later one's results.
        communityRepo.changedSearch.subscribeUiUntilDestroy { if (it.search == searchString) viewState.setSearch(searchString, it.discussList) }
        communityRepo.changedLikes.subscribeUiUntilDestroy { viewState.likeDiscuss(it.toCommunityDiscussHeader()) }
    }
    
    /**
     * The search subscription also reads this field. Null means no active search.
     */
    private var searchString: String? = null
    fun onSearch(s: String?)
    {
        searchString = s
        // A non-null query is only requested here, and its results arrive through changedSearch. A
        // null query clears the list at once with no repository call.
        if (s != null) communityRepo.findDiscuss(searchString!!, 0)
        else viewState.setSearch(null, emptyList())
    }
    
    fun onSelect(clickItem: CommunityDiscussHeader) {
        // The selection is stored in the interactor before navigation starts.
        communityInteractor.setSelectedDiscuss(clickItem, false)
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityDiscuss)
    }
    
    fun onBookmark(clickItem: CommunityDiscussHeader)
    {
        // The toggled discuss is sent and awaited inside launchNet. No view state call follows it
        // here.
        launchNet(false) {
            communityRepo.bookmarkDiscussToggle(clickItem.toCommunityDiscuss().toggleBookmark()).await()
        }
    }
}
