package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isLoggable
import retrofit2.HttpException

class CommunityRepoImpl : CommunityRepo, AnkoLogger, BaseRepo() {

    /*
     * Get Blog
     */
    override fun getBlog(header: CommunityBlogArticleHeader): Deferred<CommunityBlogArticle> = async {
        // The guard skips building the message when debug logging is off.
        if (Log.isLoggable(3)) {
            Log.d(loggerTag, "getBlog(${header.uuid})")
        }
        val deferred = strongHerApi
                .service
                .apiBlogArticleGet(header.uuid)
        val response = try {
            deferred.await()
        } catch (e: HttpException) {
            try {
                // A missing response or error body leaves respError null, so the chain below ends
                // in a plain HttpError with the status code and HTTP message.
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
            } catch (parseE: JsonSyntaxException) {
                // The error body was not valid JSON, so only the HTTP status code and message are
                // reported. Exceptions thrown by the when above are not JsonSyntaxException and
                // pass straight through.
                Log.e("awaitResult", "parseExc: ${parseE.message}", parseE)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // Checked before data is read, so a response the server flags as failed is not converted.
        response.validate()
        return@async response.data.toCommunityBlogArticle()
    }

    override fun getAlsoBlogs(article: CommunityBlogArticle): Deferred<List<CommunityBlogArticleHeader>> = async {
        if (Log.isLoggable(3)) {
            Log.d(loggerTag, "getAlsoBlogs(${article.uuid})")
        }
        // Each related header is fetched one after another, not in parallel, and any failed fetch
        // fails the whole list. An empty related list makes no requests and yields an empty list.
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
                        } catch (parseE: JsonSyntaxException) {
                            Log.e("awaitResult", "parseExc: ${parseE.message}", parseE)
                            throw ApiException.HttpError(e.code(), e.message())
                        }
                    }
                    response.validate()
                    response
                }.map {
                    it.data.toCommunityBlogArticleHeader()
                }
    }

}
