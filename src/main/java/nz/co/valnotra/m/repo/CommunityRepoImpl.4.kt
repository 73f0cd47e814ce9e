package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ApiBookmarkUuid
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityDiscussHeaderPage
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isLoggable
import retrofit2.HttpException

/**
 * Each call runs inside async; HTTP failures from the service reach callers as ApiException rather
 * than HttpException.
 */
class CommunityRepoImpl : BaseRepo(), CommunityRepo, AnkoLogger {
    //========================== Bookmark

    @Throws(ApiException::class, HttpException::class)
    override fun bookmarkBlogToggle(article: CommunityBlogArticle): Deferred<Unit> = async {
        // 3 = debug level
        if (Log.isLoggable(3)) Log.d(loggerTag, "bookmarkBlogToggle(${article.uuid})")
        val deferred = strongHerApi.service.apiUserBookmarkTogglePost(ApiBookmarkUuid(article))
        try {
            // Only HttpException is mapped here. Other failures propagate unchanged, and any
            // failure skips the notification below, so listeners hear only of successful toggles.
            deferred.await()
        } catch (e: HttpException) {
            // Turn the server's error body into an ApiException
            try {
                // A missing response or error body gives null here and ends in the status-text
                // fallback.
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                // Order matters: a top-level message wins over a nested exception message, then
                // field errors. An empty body uses the HTTP status text.
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (ex: JsonSyntaxException) {
                // Malformed JSON in the error body still surfaces as HttpError with the status
                // code.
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
        if (Log.isLoggable(3)) Log.d(loggerTag, "getDiscussList($page)")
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
            } catch (ex: JsonSyntaxException) {
                Log.e("awaitResult", "parseExc: ${ex.message}", ex)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // The current user is awaited only after the page loads, and its errors are not mapped.
        list.toCommunityDiscussHeaderPage(
                "",
                userApiCurrent.await().uuid,
                isUserCanDeleteAll())
    }

}
