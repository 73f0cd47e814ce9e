package nz.co.valnotra.m.repo

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug
import retrofit2.HttpException
import kotlin.text.RegexOption.IGNORE_CASE
import kotlin.text.RegexOption.LITERAL

class CommunityRepoImpl(val strongHerApi: StrongHerApi,
        val stringRepo: StringRepo) : BaseRepo(), CommunityRepo, AnkoLogger {

    /**
     * Loads the blog articles and the user's bookmarks, groups the articles by category and adds
     * a saved-articles category. A non-blank [search] keeps only the articles whose category name,
     * article name or tag matches it.
     */
    @Throws(ApiException::class, HttpException::class)
    override fun findBlogs(search: String): Deferred<List<CommunityBlogCategory>> = async {
        debug { "findBlogs($search)" }
        // Both requests are started before either is awaited, so they run at the same time.
        val bookmarksDeferred = strongHerApi.service.apiUserBookmarkListGet()
        val articleListDeferred = strongHerApi.service.apiBlogArticleListGet()
        // Grouping keeps the order in which each category first appears; the order field is only
        // carried along, not sorted on.
        val categories =
                articleListDeferred.awaitResult()
                        .validate()
                        .toCommunityBlogArticleHeader()
                        .asSequence()
                        .groupBy { it.category }
                        .map { CommunityBlogCategory(it.key.uuid, it.key.name, it.key.order, it.value) }
        val bookmarkList = bookmarksDeferred.awaitResult().validate()
        // Saved holds copies of the headers already in their categories, so a bookmarked article
        // appears twice. It is added even when empty.
        var saved = CommunityBlogCategory(CommunityPageBlogPresenter.UUID,
                stringRepo.savedArticles,
                -100,
                categories
                        .asSequence()
                        .flatMap { it.blogArticles.asSequence() }
                        .filter { header -> bookmarkList.data.any { it.uuid == header.uuid } }
                        .toList())
        if (search.isNotEmpty() && search.isNotBlank()) {
            val search1 = search.toLowerCase()
            // LITERAL makes symbols such as "+" or "." in the search match themselves.
            val regex = search.toRegex(setOf(IGNORE_CASE, LITERAL))
            // Unlike names, a tag must equal the lowercased search exactly.
            val map1 = (categories + saved)
                    .flatMap { it.blogArticles.map { ac -> it to ac } }
                    .filter { (c, h) ->
                        regex.containsMatchIn(c.name)
                                || regex.containsMatchIn(h.name)
                                || h.tags.any { it.nameUi == search1 }
                    }
                    .groupBy { it.first.uuid }
            // Categories with no match are dropped.
            map1.mapNotNull { entry ->
                entry.value.firstOrNull()?.first?.copy(blogArticles = entry.value.map { it.second })
            }
        } else {
            categories + saved
        }
    }
}
