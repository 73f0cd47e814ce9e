/*
 * Predicate that scans the bookmark list's data for an entry whose uuid equals the header's uuid;
 * an empty list gives false for every header.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ResponseUserBookmarkList
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader

internal class BookmarkedHeaderCheck(
    private val bookmarks: ResponseUserBookmarkList
) : (CommunityBlogArticleHeader) -> Boolean {

    override operator fun invoke(header: CommunityBlogArticleHeader): Boolean =
            bookmarks.data.any { bookmark -> header.uuid == bookmark.uuid }
}
