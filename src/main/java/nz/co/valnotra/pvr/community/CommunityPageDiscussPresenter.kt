/*
 * Drives the community discussion feed screen: it loads pages of discussion headers from the repo,
 * keeps them in listItems, and pushes them with the filter chips to the view. loadDiscussions
 * always restarts from page 0 in List mode, and onScrollToEnd appends the page after lastPage.
 * Both run under one mutex, so a reload and an append never interleave their updates to mode,
 * listItems and lastPage. Repo change streams subscribed on first attach either patch one item or
 * trigger a full reload. Taps on an item and the action buttons either call the repo or navigate
 * to another screen.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityDiscussHeaderPage
import nz.co.valnotra.m.pojo.CommunityFilterTag
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.debug

@InjectViewState
class CommunityPageDiscussPresenter : BasePresenter<CommunityPageDiscussView>() {

    @Inject
    lateinit var communityInteractor: CommunityInteractor
    @Inject
    lateinit var communityRepo: CommunityRepo

    /**
     * Handle of the current reload; each new reload cancels the previous one before starting.
     */
    var jobInput : Job? = null
    var jobPaging : Job? = null

    /**
     * Most recently fetched page; its pageIndex and hasNextPage decide what onScrollToEnd fetches
     * next, and null means nothing has loaded yet.
     */
    var lastPage: CommunityDiscussHeaderPage? = null
    val listItems: MutableList<CommunityDiscussHeader> = mutableListOf()
    val tagsListItems: MutableList<CommunityFilterTag> = mutableListOf()

    sealed class Mode {
        class List: Mode()
        data class Search(val search: String): Mode()
    }
    /**
     * Selects which repo query request() uses; reloads always reset it to List.
     */
    var mode: Mode = Mode.List()

    /**
     * Serialises reloads and appends so a stale append cannot land after a fresh first page.
     */
    val mutex = Mutex()

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Page numbers start at 0, as used by loadDiscussions; paging passes the last page index plus
     * one.
     */
    fun Mode.request(page: Int): Deferred<CommunityDiscussHeaderPage> = when (this) {
            is Mode.Search -> communityRepo.findDiscuss(this.search, page)
            is Mode.List -> communityRepo.getDiscussList(page)
        }

    private fun loadDiscussions() {
        jobInput?.cancel()
        jobInput = launchNet {
            // Waits for any in-flight append to finish cancelling, so it cannot add rows to the
            // fresh list.
            jobPaging?.cancelAndJoin()
            mutex.withLock {
                mode = Mode.List()
                val result = mode.request(0)
                val page = result.await()
                debug("LOAD DISCUSSIONS")

                listItems.clear()
                listItems += page.discussList

                viewState.setDiscussList(page.discussList, tagsListItems)

                lastPage = page

                // Filter tags: the "Liked" chip comes first, once
                if (tagsListItems.none { it.isLiked })
                    // Added only while no liked chip exists, so repeated reloads keep a single one
                    // at the front.
                    tagsListItems += CommunityFilterTag(CommunityTag("", "Liked", false , 0), false, true)

                // Fill tags from posts
                listItems.forEach {
                    it.tags.forEach {
                        val filterTag = CommunityFilterTag(it, false)
                        // Chips are never removed, so tags from earlier reloads stay; a tag is
                        // added only when an equal chip is not already present.
                        if (!tagsListItems.contains(filterTag)) {
                            tagsListItems += filterTag
                        }
                    }
                }
                viewState.setFilterTagsList(tagsListItems)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeUiUntilDestroy(communityRepo.changedLikes) { changedDiscuss ->
            val i = listItems.indexOfFirst { it.uuid == changedDiscuss.uuid }
            if (i > -1) {
                listItems[i] = changedDiscuss.toCommunityDiscussHeader()
                viewState.setDiscussList(listItems, tagsListItems)
            }
        }
        subscribeUiUntilDestroy(communityRepo.changedDiscussList) {
            loadDiscussions()
        }
        loadDiscussions()
    }

    fun onScrollToEnd() {
        jobPaging = launchNet {
            mutex.withLock {
                // Stops without a request when nothing has loaded or the server reported no next
                // page; for example, lastPage with pageIndex 2 and hasNextPage true fetches page
                // 3.
                val lastPageIfHaveMore = lastPage?.takeIf { it.hasNextPage } ?: return@withLock

                val result = mode.request(lastPageIfHaveMore.pageIndex + 1)
                val page = result.await()
                delay(0)
                listItems += page.discussList

                delay(0)
                viewState.addDiscussList(page.discussList, tagsListItems)
                delay(0)
                lastPage = page
            }
        }
    }

    fun onSelectTag(tag: CommunityFilterTag) {
        debug("tagSelected($tag)")
        // Flips the chip object in place, so tagsListItems holds the new state when the list is
        // re-sent.
        tag.active = !tag.active
        viewState.setDiscussList(listItems, tagsListItems)
    }

    fun onSelect(clickItem: CommunityDiscussHeader) {
        debug("onSelect($clickItem)")
        communityInteractor.setSelectedDiscuss(clickItem, false)
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityDiscuss)
    }

    fun onBookmark(clickItem: CommunityDiscussHeader) {
        debug("onBookmark($clickItem)")
        launchNet(false) {
            // Sends a copy of the item with its bookmark flipped; listItems is not edited here.
            communityRepo.bookmarkDiscussToggle(clickItem.toCommunityDiscuss().toggleBookmark()).await()
        }
    }

    fun onSearch() {
        debug("onSearch()")
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityDiscussSearch)
    }

    fun onAdd() {
        debug("onAdd()")
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityDiscussEditor)
    }

    fun onBlog() {
        debug("onBlog()")
        ciceroneActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentCommunityBlog)
    }

    fun onRemoveDiscuss(discuss: CommunityDiscussHeader, itemId: Int) {
        debug("onRemoveDiscuss(${discuss.uuid} title: ${discuss.title}, itemId: $itemId)")
        // Only asks the view for confirmation, and the view's itemId is passed back; removal
        // happens in onRemoveConfirm.
        viewState.requestRemoveApprove(itemId)
    }

    /**
     * Returns the Job so the caller can wait on or cancel the removal; listItems is not edited
     * here.
     */
    fun onRemoveConfirm(discuss: CommunityDiscussHeader): Job = launchNet {
        val header = discuss
        debug("onRemoveConfirm(${header.uuid} title: ${header.title})")

        communityRepo.removeDiscuss(discuss).await()
    }
}
