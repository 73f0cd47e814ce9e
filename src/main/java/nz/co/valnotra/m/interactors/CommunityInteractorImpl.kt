package nz.co.valnotra.m.interactors

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.d

/**
 * Holds the community screens' shared selection state; list and selection changes reach observers
 * through the subjects, and the plain fields are read on demand.
 */
class CommunityInteractorImpl : CommunityInteractor, AnkoLogger {

    @Inject
    lateinit var communityRepo: CommunityRepo

    /**
     * Starts with an empty list so a new subscriber gets a value at once, never waiting for the
     * first search.
     */
    override val blogSearchResult = BehaviorSubject.createDefault<List<CommunityBlogCategory>>(emptyList())
    override val selectedTags = BehaviorSubject.createDefault<List<CommunityTag>>(emptyList())
    override val selectedAttaches = BehaviorSubject.createDefault<List<CommunityAttach>>(emptyList())
    /**
     * PublishSubject gives no replay: a tag emitted before a subscriber attaches is lost to it.
     */
    override val searchTags = PublishSubject.create<CommunityTag>()

    @Volatile var blogCategory: CommunityBlogCategory? = null
    override var selectedBlogCategory: CommunityBlogCategory?
        get() {
            d { "getSelectedBlogCategory()" }
            return blogCategory
        }
        set(category) {
            d { "setSelectedBlogCategory($category)" }
            blogCategory = category
        }

    override fun newSearchString(list: List<CommunityBlogCategory>) {
        d { "newSearchString(${list.size})" }
        blogSearchResult.onNext(list)
    }


    @Volatile var blogArticle: CommunityBlogArticleHeader? = null
    override var selectedBlogArticle: CommunityBlogArticleHeader?
        get() {
            d { "getSelectedBlogArticle(): $blogArticle" }
            return blogArticle
        }
        set(article) {
            d { "setSelectedBlogArticle($article)" }
            blogArticle = article
        }


    @Volatile var selectedDiscuss: SelectedDiscuss? = null
    override fun setSelectedDiscuss(discuss: CommunityDiscussHeader?, isNeedScroll: Boolean) {
        d { "setSelectedDiscuss(${discuss?.uuid}, $isNeedScroll)" }
        // A null header clears the selection rather than keeping the previous one.
        selectedDiscuss = discuss?.let { SelectedDiscuss(discuss.uuid, isNeedScroll) }
    }

    override fun setSelectedDiscussUuid(uuid: String?, isNeedScroll: Boolean) {
        d { "setSelectedDiscuss($uuid, $isNeedScroll)" }
        selectedDiscuss = uuid?.let { SelectedDiscuss(uuid, isNeedScroll) }
    }

    override val selectedDiscussUuid: SelectedDiscuss?
        get() {
            d { "getSelectedDiscussUuid(): $selectedDiscuss" }
            return selectedDiscuss
        }

    override var selectTags: List<CommunityTag>
        get() {
            d { "getSelectTags()" }
            // Returns a copy, so callers cannot change the backing list.
            return selectedTag.map { it }
        }
        set(tags) {
            d { "setSelectTags(${tags.size})" }
            // The backing list is replaced before emitting, so a subscriber that reads selectTags
            // sees the new tags.
            selectedTag.clear()
            selectedTag.addAll(tags)
            selectedTags.onNext(tags)
        }

    val selectedTag = mutableListOf<CommunityTag>()

    override fun onSearchTag(tag: CommunityTag) {
        d { "onSearchTag($tag)" }
        searchTags.onNext(tag)
    }

    override var attaches: List<CommunityAttach>
        get() = selectedAttach.map { it }
        set(attaches) {
            selectedAttach.clear()
            selectedAttach.addAll(attaches)
            selectedAttaches.onNext(attaches)
        }

    val selectedAttach = mutableListOf<CommunityAttach>()

    init {
        // Injection must run first; communityRepo is lateinit and is used on the next line.
        Injector.instance().appComponent.inject(this)
        // Keep the selected article header in sync with changes reported by the repo
        communityRepo.changedBlog.subscribe {
            // Only the selected header is refreshed; changes to other articles are ignored, and
            // nothing is done when no article is selected.
            if (blogArticle?.uuid == it.uuid)
                blogArticle = it.toCommunityBlogArticleHeader()
        }
    }
}
