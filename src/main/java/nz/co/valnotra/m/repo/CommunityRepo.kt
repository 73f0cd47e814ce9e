/*
 * Declares the community API: searching and paging discussions, reading blog articles and tags,
 * and posting, liking, bookmarking and removing discussions and answers. Each request returns a
 * Deferred and declares ApiException and HttpException. The Observable properties and the per-uuid
 * watch let callers follow changes to searches, discussion lists, likes, attaches and blogs
 * without issuing a request.
 */
package nz.co.valnotra.m.repo

import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityDiscussHeaderPage
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.m.pojo.FileImage
import retrofit2.HttpException

interface CommunityRepo {


	@Throws(ApiException::class, HttpException::class)
	fun findDiscuss(search: String, page: Int): Deferred<CommunityDiscussHeaderPage>

	@Throws(ApiException::class, HttpException::class)
	fun findBlogs(search: String): Deferred<List<CommunityBlogCategory>>

	@Throws(ApiException::class, HttpException::class)
	fun getTags(): Deferred<List<CommunityTag>>

	/**
	 * A stream of result pages, separate from the one-shot Deferred returned by findDiscuss.
	 */
	val changedSearch: Observable<CommunityDiscussHeaderPage>


	@Throws(ApiException::class, HttpException::class)
	fun getDiscussList(page: Int): Deferred<CommunityDiscussHeaderPage>

	@Throws(ApiException::class, HttpException::class)
	fun getDiscuss(uuid: String): Deferred<CommunityDiscuss>

	@Throws(ApiException::class, HttpException::class)
	fun getDiscuss(header: CommunityDiscussHeader): Deferred<CommunityDiscuss>

	/**
	 * All three watch methods are keyed by a discussion uuid String, and
	 * getChangedDiscussUuidWatch returns an Observable of String for that uuid.
	 */
	fun removeChangedDiscussUuidWatch(uuid: String)

	fun onChangedDiscussUuid(uuid: String): Boolean

	fun getChangedDiscussUuidWatch(uuid: String): Observable<String>

	val changedDiscussList: Observable<Unit>


	/**
	 * Overloaded with likeToggle(post): this one takes a whole discussion and that one a single
	 * post, and both complete with Unit.
	 */
	@Throws(ApiException::class, HttpException::class)
	fun likeToggle(discuss: CommunityDiscuss): Deferred<Unit>

	val changedLikes: Observable<CommunityDiscuss>


	@Throws(ApiException::class, HttpException::class)
	fun bookmarkDiscussToggle(discuss: CommunityDiscuss): Deferred<Unit>

	@Throws(ApiException::class, HttpException::class)
	fun bookmarkBlogToggle(article: CommunityBlogArticle): Deferred<Unit>


	@Throws(ApiException::class, HttpException::class)
	fun addAttach(attach: CommunityAttach): Deferred<Unit>

	val changedAttaches: Observable<CommunityAttach>


	@Throws(ApiException::class, HttpException::class)
	fun addDiscuss(
		title: String,
		post: String,
		attaches: List<CommunityAttach>,
		tags: List<CommunityTag>
	): Deferred<CommunityDiscussHeader>

	/**
	 * replyTo and image may be null, and mentions and attaches are passed as uuid lists, unlike
	 * addDiscuss, which takes CommunityAttach and CommunityTag objects.
	 */
	@Throws(ApiException::class, HttpException::class)
	fun addAnswer(
		discuss: CommunityDiscuss,
		text: String,
		replyTo: CommunityPost?,
		image: FileImage?,
		mentionUUIDs: List<String>,
		attachUUIDs: List<String>
	): Deferred<Unit>


	@Throws(ApiException::class, HttpException::class)
	fun likeToggle(post: CommunityPost): Deferred<Unit>

	@Throws(ApiException::class, HttpException::class)
	fun removeAnswer(post: CommunityPost): Deferred<Unit>


	@Throws(ApiException::class, HttpException::class)
	fun removeDiscuss(discuss: CommunityDiscussHeader): Deferred<Unit>


	@Throws(ApiException::class, HttpException::class)
	fun getBlog(header: CommunityBlogArticleHeader): Deferred<CommunityBlogArticle>

	val changedBlog: Observable<CommunityBlogArticle>

	@Throws(ApiException::class, HttpException::class)
	fun getAlsoBlogs(article: CommunityBlogArticle): Deferred<List<CommunityBlogArticleHeader>>

}
