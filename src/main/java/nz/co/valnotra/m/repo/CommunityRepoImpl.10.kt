package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentSkipListSet
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityDiscussHeaderPage
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isLoggable
import retrofit2.HttpException

class CommunityRepoImpl : BaseRepo(), CommunityRepo, AnkoLogger {

    @Inject
    lateinit var stringRepo: StringRepo
    @Inject
    lateinit var strongHerApi: StrongHerApi
    @Inject
    lateinit var firebaseMessagingRepo: FirebaseMessagingRepo


    /**
     * PublishSubject keeps no last value, so subscribers see only changes emitted after they
     * subscribe.
     */
    private val changedAttaches: PublishSubject<CommunityAttach> = PublishSubject.create()
    private val changedBlog: PublishSubject<CommunityBlogArticle> = PublishSubject.create()
    private val changedLikes: PublishSubject<CommunityDiscuss> = PublishSubject.create()
    private val changedDiscussList: PublishSubject<Unit> = PublishSubject.create()
    private val changedSearch: PublishSubject<CommunityDiscussHeaderPage> = PublishSubject.create()
    val changedDiscussUuid: PublishSubject<String> = PublishSubject.create()
    // uuids that currently have a watcher subscribed through getChangedDiscussUuidWatch
    val changedDiscussUuidWatchers = ConcurrentSkipListSet<String>()

    override fun getChangedAttaches(): PublishSubject<CommunityAttach> { return changedAttaches }
    override fun getChangedBlog(): PublishSubject<CommunityBlogArticle> { return changedBlog }
    override fun getChangedDiscussList(): PublishSubject<Unit> { return changedDiscussList }
    override fun getChangedLikes(): PublishSubject<CommunityDiscuss> { return changedLikes }
    override fun getChangedSearch(): PublishSubject<CommunityDiscussHeaderPage> { return changedSearch }
    override fun onChangedDiscussUuid(uuid: String): Boolean {
        val hasObservers = changedDiscussUuid.hasObservers()
        val hasOnlyThisWatcher = changedDiscussUuidWatchers.contains(uuid)
        if (Log.isLoggable(3)) Log.d(loggerTag, "onChangedDiscussUuid($uuid) hasObservers: $hasObservers")
        // hasObservers is true for a subscriber watching any uuid, so the watcher set decides
        // whether this uuid is emitted. The return value tells the caller whether an open watcher
        // received it.
        if (hasObservers && hasOnlyThisWatcher) changedDiscussUuid.onNext(uuid)
        return hasObservers && hasOnlyThisWatcher
    }
    override fun getChangedDiscussUuidWatch(uuid: String): Observable<String> {
        if (Log.isLoggable(3)) Log.d(loggerTag, "getChangedDiscussUuidWatch($uuid)")
        // The uuid is registered before the stream is returned, so onChangedDiscussUuid can emit
        // to it as soon as a subscription exists. PublishSubject does not replay, so emissions
        // before subscribing are lost.
        changedDiscussUuidWatchers.add(uuid)
        // All watchers share one subject, and this filter limits each subscriber to its own uuid.
        return changedDiscussUuid.filter { it == uuid }
    }
    override fun removeChangedDiscussUuidWatch(uuid: String) {
        if (Log.isLoggable(3)) Log.d(loggerTag, "removeChangedDiscussUuidWatch($uuid)")
        changedDiscussUuidWatchers.remove(uuid)
    }

    override fun getTags(): Deferred<List<CommunityTag>> = async {
        if (Log.isLoggable(3)) Log.d(loggerTag, "getTags()")
        val deferred = strongHerApi.service.apiTagListGet()
        val response = try {
            deferred.await()
        } catch (e: HttpException) {
            // map the HTTP failure to an ApiException using the server's error body when it can be parsed
            try {
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                // The server's message takes priority, then the nested exception message, then the
                // error list. The generic HTTP error is used only when none of these are present.
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (jse: JsonSyntaxException) {
                Log.e("awaitResult", "parseExc: ${jse.message}", jse)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        (response.apply { validate() }.toCommunityTag())
    }

    @Throws(ApiException::class, HttpException::class)
    override fun removeAnswer(post: CommunityPost): Deferred<Unit> = async {
        if (Log.isLoggable(3)) Log.d(loggerTag, "removeAnswer(${post.uuid} detail: ${post.detail})")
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
            } catch (jse: JsonSyntaxException) {
                Log.e("awaitResult", "parseExc: ${jse.message}", jse)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // This is reached only after the delete succeeds. Any failure throws above and leaves list
        // observers without a refresh signal.
        changedDiscussList.onNext(Unit)
        Unit
    }

}
