/*
 * Contract for community selection state: chosen tags, blog category and article, attachments and
 * a selected discussion held as mutable values, alongside observable streams of searched tags, tag
 * and attachment selections and blog search results.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.Observable
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityTag

interface CommunityInteractor {
  var selectTags: List<CommunityTag>
  var selectedBlogCategory: CommunityBlogCategory?
  var selectedBlogArticle: CommunityBlogArticleHeader?
  /**
   * Like the tags, a copy of the chosen attachments, possibly empty.
   */
  var attaches: List<CommunityAttach>

  /**
   * Pairs a discussion uuid with the isNeedScroll flag passed with it.
   */
  data class SelectedDiscuss(val uuid: String, val isNeedScroll: Boolean)

  val searchTags: Observable<CommunityTag>
  val selectedTags: Observable<List<CommunityTag>>
  val selectedAttaches: Observable<List<CommunityAttach>>
  /**
   * Read-only here and not a stream; the two setters below supply it, by uuid or by header.
   */
  val selectedDiscussUuid: SelectedDiscuss?

  val blogSearchResult: Observable<List<CommunityBlogCategory>>

  fun onSearchTag(tag: CommunityTag)
  fun newSearchString(list: List<CommunityBlogCategory>)

  fun setSelectedDiscussUuid(uuid: String?, isNeedScroll: Boolean)
  fun setSelectedDiscuss(value: CommunityDiscussHeader?, isNeedScroll: Boolean)
}
