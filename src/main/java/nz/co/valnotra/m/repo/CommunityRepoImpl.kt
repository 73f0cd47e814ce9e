/*
 * Wraps the community network calls (blog articles, bookmarks, tags, discussions, answers, likes
 * and file uploads) in Deferred-returning methods, and announces successful changes through Rx
 * subjects. Each call awaits its request and turns an HttpException into an ApiException chosen
 * from the parsed error body: the server message first, then the nested exception message, then
 * field errors, and otherwise the HTTP status. Where the code calls validate, the response is
 * checked before it is converted into the app's model types. Discussion results also carry the
 * current user's uuid and root flag, both read from the userApiCurrent deferred. Every subject
 * emits only after its request has succeeded, and attachments must get a remote uuid from
 * addAttach before addDiscuss sends them.
 */
package nz.co.valnotra.m.repo

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentSkipListSet
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUser
import nz.co.valnotra.m.network.strongHer.entity.ApiUserCurrentGetResponse
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityDiscussHeaderPage
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.lazyPromise
import retrofit2.HttpException
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter
import nz.co.valnotra.utils.debug
import kotlin.text.RegexOption.IGNORE_CASE
import kotlin.text.RegexOption.LITERAL
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.m.network.strongHer.entity.ApiBookmarkUuid
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.d
import nz.co.valnotra.m.network.strongHer.entity.ApiDiscussionNewPost
import nz.co.valnotra.m.pojo.CommunityTag
import kotlinx.serialization.DeserializationStrategy
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.m.network.strongHer.entity.PostDiscussionAnswerNew
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.network.strongHer.entity.base.toMultipartBody
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.utils.logD
import io.reactivex.Observable

// Repository for community content: change subjects and the lazily loaded current user.
class CommunityRepoImpl : BaseRepo(), CommunityRepo, AnkoLogger {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so injection happens
     * before the subjects below exist. The injected fields are lateinit and have no initializer,
     * so nothing later overwrites what injection set.
     */
    init {
        Injector.instance().appComponent.inject(this)
    }
    /**
     * Subscribes and unsubscribes topics keyed by a discussion uuid after a discussion is created,
     * bookmarked or answered.
     */
    @Inject
    lateinit var firebaseMessagingRepo: FirebaseMessagingRepo
    /**
     * Supplies the title of the saved-articles category built in findBlogs.
     */
    @Inject
    lateinit var stringRepo: StringRepo
    /**
     * Every request goes through its service, and each service call returns a Deferred that the
     * methods here await.
     */
    @Inject
    lateinit var strongHerApi: StrongHerApi
    /**
     * A PublishSubject replays nothing, so a subscriber only sees changes made after it
     * subscribed. This one gets the article passed to bookmarkBlogToggle once the request
     * succeeds.
     */
    override val changedBlog = PublishSubject.create<CommunityBlogArticle>()
    /**
     * Emits the discussion passed to bookmarkDiscussToggle or likeToggle(discuss). Liking a post
     * does not emit here.
     */
    override val changedLikes = PublishSubject.create<CommunityDiscuss>()
    /**
     * Carries no data and only signals that the discussion list changed: a discussion or answer
     * was added or removed.
     */
    override val changedDiscussList = PublishSubject.create<Unit>()
    /**
     * Emits an attachment once addAttach has stored its remote uuid on it.
     */
    override val changedAttaches = PublishSubject.create<CommunityAttach>()
    /**
     * Emits each page returned by findDiscuss, together with its search text.
     */
    override val changedSearch = PublishSubject.create<CommunityDiscussHeaderPage>()
    /**
     * One subject is shared by all per-discussion watchers, and each returned Observable filters
     * for its own uuid.
     */
    private val changedDiscussUuid = PublishSubject.create<String>()
    /**
     * Because this is a set, two watches of the same uuid share one entry, so a single
     * removeChangedDiscussUuidWatch call ends the registration for both. A ConcurrentSkipListSet
     * can be added to, read and removed from on several threads without extra locking.
     */
    private val changedDiscussUuidWatchers = ConcurrentSkipListSet<String>()
    /**
     * Fetches the current user, maps HTTP errors the same way as the other requests and validates
     * the response before returning its data. The discussion methods await it for the user's uuid
     * and root flag.
     */
    val userApiCurrent: Deferred<ApiCurrentUser> by lazyPromise {
        val response: ApiUserCurrentGetResponse = try {
            strongHerApi.service.apiUserCurrentGet().await()
        } catch (e: HttpException) {
            try {
                // A missing error body leaves errorResponse null, so the when below falls through
                // to the HTTP status code and message.
                val errorResponse = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $errorResponse")
                // Map the error body to the most specific API exception available
                throw when {
                    // The order decides the error. For example, status 403 with body
                    // {"message":"Not allowed"} gives HttpError(403, "Not allowed"), even when
                    // exception or errors fields are present too.
                    errorResponse?.message != null ->
                        ApiException.HttpError(e.code(), errorResponse.message, e)
                    errorResponse?.exception?.message != null ->
                        ApiException.Unknown(errorResponse.exception.message)
                    errorResponse?.errors != null ->
                        errorResponse.proccessErrors(errorResponse.errors)
                    else ->
                        ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (parseException: SerializationException) {
                Log.e("awaitResult", "parseExc: ${parseException.message}", parseException)
                // This fallback carries no cause, unlike the HttpError built in the else branch
                // above.
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // If validate throws, data is never returned, and anything awaiting the user gets that
        // exception.
        response.validate()
        response.data
    }
    /**
     * The current user's root flag. Every discussion converter here receives it right after the
     * user's uuid.
     */
    private suspend fun isUserCanDeleteAll() = userApiCurrent.await().isRoot

    /**
     * Emits only when the subject has a subscriber and the uuid is registered. Example: after
     * getChangedDiscussUuidWatch("a") is subscribed, onChangedDiscussUuid("a") emits and returns
     * true, while onChangedDiscussUuid("b") emits nothing and returns false.
     */
    override fun onChangedDiscussUuid(uuid: String): Boolean {
        // This counts any subscriber of the shared subject, not necessarily one filtering for this
        // uuid, which is why the watcher set is checked as well.
        val hasObservers = changedDiscussUuid.hasObservers()
        val hasOnlyThisWatcher = changedDiscussUuidWatchers.contains(uuid)
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onChangedDiscussUuid($uuid) hasObservers: $hasObservers")
        if (hasObservers && hasOnlyThisWatcher) changedDiscussUuid.onNext(uuid)
        return hasObservers && hasOnlyThisWatcher
    }
    override fun getChangedDiscussUuidWatch(uuid: String): Observable<String> {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getChangedDiscussUuidWatch($uuid)")
        // The uuid is registered as soon as the Observable is requested, before anyone subscribes.
        // Events still reach no one until a subscription exists.
        changedDiscussUuidWatchers.add(uuid)
        // Only events carrying exactly this uuid pass the filter. Events emitted before
        // subscribing are lost, because the subject does not replay.
        return changedDiscussUuid.filter { it == uuid }
    }
    override fun removeChangedDiscussUuidWatch(uuid: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "removeChangedDiscussUuidWatch($uuid)")
        // After removal, onChangedDiscussUuid for this uuid returns false and emits nothing, even
        // if the Observable returned earlier is still subscribed.
        changedDiscussUuidWatchers.remove(uuid)
    }

    /**
     * Fetches all tags, validates the response and converts it with toCommunityTag.
     */
    override fun getTags(): Deferred<List<CommunityTag>> = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getTags()")
        // The request is created before the try, so only awaiting it has its HttpException mapped.
        // Other exceptions pass through unchanged.
        val deferred = strongHerApi.service.apiTagListGet()
        val response = try {
            deferred.await()
        } catch (e: HttpException) {
            // map the HTTP failure to an ApiException using the server's error body when it can be parsed
            try {
                // No error body gives null here, which ends in the last branch with the HTTP
                // status code and message.
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (jse: SerializationException) {
                // When the body is not valid JSON, the error keeps only the status code and HTTP
                // message.
                Log.e("awaitResult", "parseExc: ${jse.message}", jse)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        (response.apply { validate() }.toCommunityTag())
    }

    /**
     * Deletes an answer by its post uuid and does not read the response.
     */
    @Throws(ApiException::class, HttpException::class)
    override fun removeAnswer(post: CommunityPost): Deferred<Unit> = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "removeAnswer(${post.uuid} detail: ${post.detail})")
        val deferred = strongHerApi.service.apiDiscussionAnswerDelete(post.uuid)
        try {
            deferred.await()
        } catch (e: HttpException) {
            // map the HTTP failure to an ApiException using the server's error body when it can be parsed
            try {
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (jse: SerializationException) {
                Log.e("awaitResult", "parseExc: ${jse.message}", jse)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // Reached only when the delete succeeded. A mapped ApiException skips it, so listeners
        // never reload for a failed delete.
        changedDiscussList.onNext(Unit)
        Unit
    }

    /**
     * Loads the blog articles and the user's bookmarks, groups the articles by category and adds
     * a saved-articles category. A non-blank [search] keeps only the articles whose category name,
     * article name or tag matches it.
     */
    @Throws(ApiException::class, HttpException::class)
    override fun findBlogs(search: String): Deferred<List<CommunityBlogCategory>> = async {
        debug { "findBlogs($search)" }
        // Both requests are created before either is awaited. The article list is awaited first,
        // so if it fails, the bookmark result is never looked at.
        val bookmarksDeferred = strongHerApi.service.apiUserBookmarkListGet()
        val articleListDeferred = strongHerApi.service.apiBlogArticleListGet()
        // Articles are grouped by their category value, so headers with equal categories share one
        // CommunityBlogCategory built from that category's uuid, name and order. groupBy keeps
        // categories in the order they first appear.
        val categories =
                articleListDeferred.awaitResult()
                        .apply { validate() }
                        .toCommunityBlogArticleHeader()
                        .asSequence()
                        .groupBy { it.category }
                        .map { CommunityBlogCategory(it.key.uuid, it.key.name, it.key.order, it.value) }
        // The bookmark list is validated before its uuids are used to pick the saved articles.
        val bookmarkList = bookmarksDeferred.awaitResult().apply { validate() }
        // The saved category uses the fixed uuid CommunityPageBlogPresenter.UUID and order -100.
        // It holds every article whose uuid is in the bookmark list, so a bookmarked article
        // appears both in its own category and here.
        var saved = CommunityBlogCategory(CommunityPageBlogPresenter.UUID,
                stringRepo.savedArticles,
                -100,
                categories
                        .asSequence()
                        .flatMap { it.blogArticles.asSequence() }
                        .filter { header -> bookmarkList.data.any { it.uuid == header.uuid } }
                        .toList())
        // Blank input such as "  " counts as no search and returns every category plus the saved
        // one.
        if (search.isNotEmpty() && search.isNotBlank()) {
            // This lowercased copy is used only for the tag comparison.
            val search1 = search.lowercase()
            // LITERAL makes characters such as "." or "+" match themselves, and IGNORE_CASE with
            // containsMatchIn gives a case-insensitive substring test, so "c++" matches "Intro to
            // C++".
            val regex = search.toRegex(setOf(IGNORE_CASE, LITERAL))
            // Unlike names, a tag must equal the lowercased search exactly (the search comes without
            // the tag's "#").
            val map1 = (categories + saved)
                    .flatMap { it.blogArticles.map { ac -> it to ac } }
                    .filter { (c, h) ->
                        regex.containsMatchIn(c.name)
                                || regex.containsMatchIn(h.name)
                                || h.tags.any { CommunityTag.removePrefix(it.nameUi) == search1 }
                    }
                    .groupBy { it.first.uuid }
            // Pairs are regrouped by category uuid in first-seen order. Each group becomes a copy
            // of its category holding only the matching articles, and categories with no match
            // drop out. Example: searching "sleep" in category "Rest" with "Deep sleep" and "Yoga"
            // keeps "Rest" with only "Deep sleep". A match on the category name keeps all of its
            // articles.
            map1.mapNotNull { entry ->
                entry.value.firstOrNull()?.first?.copy(blogArticles = entry.value.map { it.second })
            }
        } else {
            // Without a search, the saved category comes after all the article categories.
            categories + saved
        }
    }

    /*
     * Get Blog
     */
    override fun getBlog(header: CommunityBlogArticleHeader): Deferred<CommunityBlogArticle> = async {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "getBlog(${header.uuid})")
        }
        // Only awaiting the request is inside the try, so only its HttpException is mapped.
        val deferred = strongHerApi
                .service
                .apiBlogArticleGet(header.uuid)
        val response = try {
            deferred.await()
        } catch (e: HttpException) {
            try {
                // An absent error body gives null here, which reaches the innermost else and
                // reports the HTTP status.
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                // Prefer the server's own error details, fall back to the HTTP error
                throw when {
                    // These nested whens test the same order as the flat when used elsewhere:
                    // message, then exception message, then field errors, then the HTTP status.
                    respError?.message == null -> {
                        when {
                            respError?.exception?.message == null -> {
                                when {
                                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                                    else -> ApiException.HttpError(e.code(), e.message(), e)
                                }
                            }
                            else -> ApiException.Unknown(respError.exception!!.message)
                        }
                    }
                    else -> ApiException.HttpError(e.code(), respError.message, e)
                }
            } catch (parseE: SerializationException) {
                // The error body was not valid JSON, so only the HTTP status code and message are
                // reported. Exceptions thrown by the when above are not SerializationException and
                // pass straight through.
                Log.e("awaitResult", "parseExc: ${parseE.message}", parseE)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // Validation runs before conversion, so a rejected response never becomes a
        // CommunityBlogArticle.
        response.validate()
        // The article built here is the one whose related headers getAlsoBlogs fetches.
        return@async response.data.toCommunityBlogArticle()
    }

    /**
     * Fetches each related article in full, in the order of article.related, and returns them as
     * headers. An empty related list returns an empty list without any request. The first failure
     * throws, and every article already fetched is discarded.
     */
    override fun getAlsoBlogs(article: CommunityBlogArticle): Deferred<List<CommunityBlogArticleHeader>> = async {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "getAlsoBlogs(${article.uuid})")
        }
        return@async article
                .related
                .map { header ->
                    val deferred = strongHerApi.service.apiBlogArticleGet(header.uuid)
                    val response = try {
                        deferred.await()
                    } catch (e: HttpException) {
                        try {
                            val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                            Log.e("awaitResult", "respError: $respError")
                            // Prefer the server's own error details, fall back to the HTTP error
                            throw when {
                                respError?.message == null -> {
                                    when {
                                        respError?.exception?.message == null -> {
                                            when {
                                                respError?.errors != null -> respError.proccessErrors(respError.errors)
                                                else -> ApiException.HttpError(e.code(), e.message(), e)
                                            }
                                        }
                                        else -> ApiException.Unknown(respError.exception!!.message)
                                    }
                                }
                                else -> ApiException.HttpError(e.code(), respError.message, e)
                            }
                        } catch (parseE: SerializationException) {
                            Log.e("awaitResult", "parseExc: ${parseE.message}", parseE)
                            throw ApiException.HttpError(e.code(), e.message())
                        }
                    }
                    // All full responses are validated and collected first, then converted to
                    // headers in a second pass.
                    response.validate()
                    response
                }.map {
                    it.data.toCommunityBlogArticleHeader()
                }
    }

    //========================== Bookmark

    @Throws(ApiException::class, HttpException::class)
    override fun bookmarkBlogToggle(article: CommunityBlogArticle): Deferred<Unit> = async {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "bookmarkBlogToggle(${article.uuid})")
        // The same endpoint is used whatever the article's current bookmark state, and that state
        // is not read here.
        val deferred = strongHerApi.service.apiUserBookmarkTogglePost(ApiBookmarkUuid(article.uuid))
        try {
            deferred.await()
        } catch (e: HttpException) {
            // Turn the server's error body into an ApiException
            try {
                // No error body gives null, which reaches the final branch with the HTTP status
                // and message.
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (ex: SerializationException) {
                Log.e("awaitResult", "parseExc: ${ex.message}", ex)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // Notify listeners that the article's bookmark changed.
        changedBlog.onNext(article)
    }

    //========================== Discussion

    /**
    ====== one page get
     */
    override fun getDiscussList(page: Int): Deferred<CommunityDiscussHeaderPage> = async {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getDiscussList($page)")
        // The page number goes to the API unchanged, and the response is not validated before
        // conversion.
        val deferred = strongHerApi.service.apiDiscussionListGet(page)
        val list = try {
            deferred.await()
        } catch (e: HttpException) {
            // Turn the server's error body into an ApiException
            try {
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (ex: SerializationException) {
                Log.e("awaitResult", "parseExc: ${ex.message}", ex)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // The empty search text marks the page as the plain list. The user uuid and root flag both
        // come from userApiCurrent, which is awaited once directly and once inside
        // isUserCanDeleteAll.
        list.toCommunityDiscussHeaderPage(
                "",
                userApiCurrent.await().uuid,
                isUserCanDeleteAll())
    }

    /**
     * Runs a filtered discussion search and publishes the page on changedSearch before returning
     * it, so observers and the caller get the same object.
     */
    @Throws(ApiException::class, HttpException::class)
    override fun findDiscuss(
            search: String,
            page: Int
    ): Deferred<CommunityDiscussHeaderPage> = async {
        d{"findDiscuss($search, page)"}
        val resp = strongHerApi.service.apiDiscussionFilterGet(search, page).awaitResult()
        val uuid = userApiCurrent.await().uuid
        val canDelete = isUserCanDeleteAll()
        // The search text is stored with the page, unlike getDiscussList, which stores an empty
        // string.
        val result = resp.toCommunityDiscussHeaderPage(search, uuid, canDelete)
        changedSearch.onNext(result)
        result
    }

    /**
     * Loads one discussion by the header's uuid, validates it, then converts it with the current
     * user's uuid and root flag.
     */
    @Throws(ApiException::class, HttpException::class)
    override fun getDiscuss(header: CommunityDiscussHeader): Deferred<CommunityDiscuss> = async {
        d { "getDiscuss(${header.uuid})" }
        val resp = strongHerApi.service.apiDiscussionGet(header.uuid).awaitResult()
        resp.validate()
        val respDiscuss = resp.data
        val currentUserUuid = userApiCurrent.await().uuid
        respDiscuss.toCommunityDiscuss(currentUserUuid,
                isUserCanDeleteAll()
        )
    }

    // Awaits the call; an HTTP error is rethrown as an ApiException built from the error body.
    private suspend inline fun <T> Deferred<T>.awaitResult(): T {
        try {
            // Returning from inside the try means only await's HttpException is mapped. Every
            // other exception leaves unchanged.
            return await()
        } catch (e: HttpException) {
            try {
                val respError = with(e.response()
                        ?.errorBody()
                        ?.string()) {
                    // A null body yields a null ErrorResponse, which falls to the final branch and
                    // reports the status code and message.
                    if (this == null) null else
                        try {
                            JsonHelper.get()
                                    .decodeFromString(ErrorResponse.serializer(),
                                            this)
                        } catch (e: SerializationException) {
                            // Fallback decoders run only when the target serializer equals the
                            // FoodNosh or FoodRecipe serializer; otherwise the
                            // SerializationException is rethrown to the handler below.
                            when (ErrorResponse.serializer() as Any) {
                                FoodNosh.serializer() -> JsonHelper.get()
                                        .decodeFromString<FoodNoshAlt>(
                                                FoodNoshAlt.serializer(), this)
                                        .toFoodNosh() as ErrorResponse
                                FoodRecipe.serializer() -> JsonHelper.get()
                                        .decodeFromString<FoodRecipeAlt>(
                                                FoodRecipeAlt.serializer(), this)
                                        .toFoodRecipe() as ErrorResponse
                                else -> throw e
                            }
                        }
                }
                Log.e("awaitResult", "respError: $respError")
                // Priority: server message, then nested exception message, then field errors
                // through proccessErrors, and otherwise the HTTP status and message.
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(),
                            respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(
                            respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(
                            respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (parseError: SerializationException) {
                Log.e("awaitResult", "parseExc: ${parseError.message}", parseError)
                // An unparseable body ends here, and this error has no cause attached.
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
    }

  /**
   * Gives the same result as getDiscuss(header), but takes a raw uuid and chains awaitResult,
   * validate and conversion.
   */
  override fun getDiscuss(uuid: String): Deferred<CommunityDiscuss> = async {
    debug { "getDiscuss($uuid)" }
    val result = strongHerApi.service
        .apiDiscussionGet(uuid)
        .awaitResult()
        .also { it.validate() }
        .data
        .toCommunityDiscuss(
            userApiCurrent.await().uuid,
            isUserCanDeleteAll()
        )
    result
  }

  /**
   * Creates a discussion and returns it converted with the current user's details. Every
   * attachment must already carry a remoteUUID, which addAttach sets; a null one makes !! throw
   * NullPointerException before any request is sent.
   */
  override fun addDiscuss(
    title: String,
    post: String,
    attaches: List<CommunityAttach>,
    tags: List<CommunityTag>
  ): Deferred<CommunityDiscussHeader> = async {
    debug { "addDiscuss($title, $post, $tags)" }
    val result = strongHerApi.service
        .apiDiscussionNewPost(ApiDiscussionNewPost(title, post, attaches.map { it.remoteUUID!! }, tags.map { it.uuid }))
        .awaitResult()
        .also { it.validate() }
        .also {
          // The new discussion's topic is subscribed only after validation passes, so a rejected
          // create subscribes to nothing.
          firebaseMessagingRepo.subscribeToTopic(it.data.uuid)
        }
        .toCommunityDiscuss(
            userApiCurrent.await().uuid,
            isUserCanDeleteAll()
        )
        .also {
          // The list signal fires last, after the subscription and the conversion have both
          // succeeded.
          changedDiscussList.onNext(Unit)
        }
    result
  }

    /**
     * Deletes the discussion, then signals a list reload. Nothing is emitted if the delete throws.
     */
    override fun removeDiscuss(discuss: CommunityDiscussHeader): Deferred<Unit> =
            async {
                logD("removeDiscuss(${discuss.uuid} title: ${discuss.title})")
                strongHerApi.service.apiDiscussionDelete(discuss.uuid).awaitResult()
                changedDiscussList.onNext(Unit)
            }

    override fun bookmarkDiscussToggle(discuss: CommunityDiscuss): Deferred<Unit> =
            async {
                logD("bookmarkDiscussToggle(${discuss.uuid})")
                // The request is awaited before topics and listeners are updated
                strongHerApi.service.apiUserBookmarkTogglePost(ApiBookmarkUuid(discuss.uuid)).awaitResult()
                // The topic follows discuss.bookmarked as passed in. True subscribes. False
                // unsubscribes only when the current user is not the author, so an author keeps
                // the subscription that addDiscuss made.
                if (discuss.bookmarked) {
                    firebaseMessagingRepo.subscribeToTopic(discuss.uuid)
                } else if (!discuss.author.isMe) {
                    firebaseMessagingRepo.unSubscribeFromTopic(discuss.uuid)
                }
                // The discussion object is emitted exactly as passed in; nothing here updates it.
                changedLikes.onNext(discuss)
            }

    override fun likeToggle(discuss: CommunityDiscuss): Deferred<Unit> =
            async {
                logD("likeDiscussToggle(${discuss.uuid})")
                // Liking reuses the ApiBookmarkUuid body type, and it emits on the same
                // changedLikes subject as bookmarking.
                val deferred = strongHerApi.service.apiUserLikePost(ApiBookmarkUuid(discuss.uuid))
                deferred.awaitResult()
                changedLikes.onNext(discuss)
            }

    /**
     * Builds the ApiException for an HttpException instead of throwing it, so callers write throw
     * proccessHttpError(thr). It picks the error in the same order as awaitResult. For an
     * unparseable body, it returns the status-only HttpError instead of throwing.
     */
    private fun proccessHttpError(
        thr: HttpException
    ): Throwable {
        try {
            // Reading the body as a string gives null when the response has no error body, and
            // then respError stays null.
            val respErrorJSON: String? = thr.response()?.errorBody()?.string()

            val respError: ErrorResponse? = respErrorJSON?.let {
                // The strategy is typed DeserializationStrategy<*>, so decoded is Any? and is cast
                // to ErrorResponse at the end.
                val strategy: DeserializationStrategy<*> = ErrorResponse.serializer()
                val decoded: Any? = try {
                    JsonHelper.get().decodeFromString(strategy, it)
                } catch (e: SerializationException) {
                    // Food types with an alternative JSON layout are decoded through their Alt form
                    when (strategy) {
                        FoodNosh.serializer() ->
                            JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), it).toFoodNosh()
                        FoodRecipe.serializer() ->
                            JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), it).toFoodRecipe()
                        else -> throw e
                    }
                }
                decoded as ErrorResponse
            }

            Log.e("awaitResult", "respError: $respError")

            // Nested ifs keep the priority: message, then exception message, then field errors,
            // then the HTTP status.
            val ret: Throwable =
                if (respError?.message == null) {
                    val exceptionMessage = respError?.exception?.message
                    if (exceptionMessage == null) {
                        if (respError?.errors != null) {
                            respError.proccessErrors(respError.errors)
                        } else {
                            ApiException.HttpError(thr.code(), thr.message(), thr)
                        }
                    } else {
                        ApiException.Unknown(respError.exception.message)
                    }
                } else {
                    ApiException.HttpError(thr.code(), respError.message, thr)
                }

            return ret
        } catch (e: SerializationException) {
            Log.e("awaitResult", "parseExc: ${e.message}", e)
            return ApiException.HttpError(thr.code(), thr.message())
        }
    }

    /**
     * Unlike likeToggle(discuss), this emits no change event. Only an HttpException is converted;
     * other failures pass through.
     */
    override fun likeToggle(post: CommunityPost): Deferred<Unit> = async {
        try {
            d { "likeToggle(${post.uuid})" }
            strongHerApi.service
                .apiUserLikePost(ApiBookmarkUuid(post.uuid))
                .await()
        } catch (thr: HttpException) {
            throw proccessHttpError(thr)
        }
    }

    /**
     * Uploads the attachment, stores the first returned file uuid in remoteUUID on the passed
     * object, then emits it on changedAttaches. An empty files list makes first() throw
     * NoSuchElementException, which is not mapped and leaves remoteUUID unset.
     */
    override fun addAttach(attach: CommunityAttach): Deferred<Unit> = async {
        try {
            strongHerApi.service
                .apiFileUploadPost(attach.toMultipartBody())
                .await().also { it.validate() }
                .files.first()
                .also { attach.remoteUUID = it }
                .also { changedAttaches.onNext(attach) }
        } catch (thr: HttpException) {
            throw proccessHttpError(thr)
        }
    }

    // Posts an answer to a discussion, uploading the optional image first and
    // subscribing to the discussion topic afterwards.
    override fun addAnswer(
        discuss: CommunityDiscuss,
        text: String,
        replyTo: CommunityPost?,
        image: FileImage?,
        mentionUUIDs: List<String>,
        attachUUIDs: List<String>
    ) = async {
        logD { "addAnswer(${discuss.uuid}, $text)" }

        // The optional image is uploaded first, and a failed upload throws before the answer is
        // posted. With no image, fileUUID stays null and no upload is made.
        val fileUUID = image?.let {
            strongHerApi.service
                .apiFileUploadPost(it.toMultipartBody())
                .awaitResult()
                .apply { validate() }
                .files
                .first()
        }

        // The answer carries the uploaded file uuid and, when replyTo is given, its uuid. Mention
        // and attach uuids are sent as given, so attachments must already be uploaded.
        strongHerApi.service
            .apiDiscussionAnswerNewPost(
                PostDiscussionAnswerNew(
                    discussionUUID = discuss.uuid,
                    detail = text,
                    reply = replyTo?.uuid,
                    imageUUID = fileUUID,
                    mentionUUIDs = mentionUUIDs,
                    attachUUIDs = attachUUIDs
                )
            )
            .awaitResult()

        // The topic subscription and the list signal run only after the answer request has
        // succeeded.
        firebaseMessagingRepo.subscribeToTopic(discuss.uuid)
        changedDiscussList.onNext(Unit)
    }
}
