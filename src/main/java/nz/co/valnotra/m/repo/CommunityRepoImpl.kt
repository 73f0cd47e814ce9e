package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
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

// Repository for community content: change subjects and the lazily loaded current user.
class CommunityRepoImpl : BaseRepo(), CommunityRepo, AnkoLogger {
    init {
        // Injection must run in init, before the lazy user request first reads strongHerApi.
        Injector.instance().appComponent.inject(this)
    }
    @Inject
    lateinit var firebaseMessagingRepo: FirebaseMessagingRepo
    @Inject
    lateinit var stringRepo: StringRepo
    @Inject
    lateinit var strongHerApi: StrongHerApi
    private val changedBlog = PublishSubject.create<CommunityBlogArticle>()
    private val changedLikes = PublishSubject.create<CommunityDiscuss>()
    private val changedDiscussList = PublishSubject.create<Unit>()
    private val changedAttaches = PublishSubject.create<CommunityAttach>()
    private val changedSearch = PublishSubject.create<CommunityDiscussHeaderPage>()
    private val changedDiscussUuid = PublishSubject.create<String>()
    /**
     * Concurrent and set-based, so each uuid is held once even with watchers added from several
     * threads.
     */
    private val changedDiscussUuidWatchers = ConcurrentSkipListSet<String>()
    val userApiCurrent: Deferred<ApiCurrentUser> by lazyPromise {
        val response: ApiUserCurrentGetResponse = try {
            strongHerApi.service.apiUserCurrentGet().await()
        } catch (e: HttpException) {
            try {
                val errorResponse = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $errorResponse")
                // Map the error body to the most specific API exception available
                throw when {
                    // Order sets precedence: top-level message, then nested exception message,
                    // then the errors list, else the HTTP status message.
                    errorResponse?.message != null ->
                        ApiException.HttpError(e.code(), errorResponse.message, e)
                    errorResponse?.exception?.message != null ->
                        ApiException.Unknown(errorResponse.exception.message)
                    errorResponse?.errors != null ->
                        errorResponse.proccessErrors(errorResponse.errors)
                    else ->
                        ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (parseException: JsonSyntaxException) {
                Log.e("awaitResult", "parseExc: ${parseException.message}", parseException)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // Validation runs before data is read, so a failed response never yields a user.
        response.validate()
        response.data
    }
    /**
     * Suspends until the current user has loaded.
     */
    private suspend fun isUserCanDeleteAll() = userApiCurrent.await().isRoot
}
