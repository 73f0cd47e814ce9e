package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Deferred
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityDiscussHeaderPage
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.d
import retrofit2.HttpException

class CommunityRepoImpl
    : BaseRepo(),
        CommunityRepo, AnkoLogger {

    @Throws(ApiException::class, HttpException::class)
    override fun findDiscuss(
            search: String,
            page: Int
    ): Deferred<CommunityDiscussHeaderPage> = async {
        d{"findDiscuss($search, page)"}
        val resp = strongHerApi.service.apiDiscussionFilterGet(search, page).awaitResult()
        val uuid = userApiCurrent.await().uuid
        val canDelete = isUserCanDeleteAll()
        val result = resp.toCommunityDiscussHeaderPage(search, uuid, canDelete)
        // Each result is also pushed to changedSearch before it is returned to the caller.
        changedSearch.onNext(result)
        result
    }

    @Throws(ApiException::class, HttpException::class)
    override fun getDiscuss(header: CommunityDiscussHeader): Deferred<CommunityDiscuss> = async {
        d { "getDiscuss(${header.uuid})" }
        val resp = strongHerApi.service.apiDiscussionGet(header.uuid).awaitResult()
        // resp.data is read only after validate() has run.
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
            return await()
        } catch (e: HttpException) {
            try {
                val respError = with(e.response()
                        ?.errorBody()
                        ?.string()) {
                    // An absent error body leaves respError null, so the last branch throws
                    // HttpError with only the status code and message.
                    if (this == null) null else
                        try {
                            JsonHelper.get()
                                    .decodeFromString(ErrorResponse.serializer(),
                                            this)
                        } catch (e: SerializationException) {
                            // Fallback decoders run only when the target serializer equals the
                            // FoodNosh or FoodRecipe serializer; otherwise the
                            // SerializationException is rethrown, and the JsonSyntaxException
                            // handler below does not catch it.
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
                // Order sets priority: a top-level message wins, then the nested exception
                // message, then the errors list, and finally the HTTP status text.
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(),
                            respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(
                            respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(
                            respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (parseError: JsonSyntaxException) {
                Log.e("awaitResult", "parseExc: ${parseError.message}", parseError)
                // A malformed body is reported with the status code and message only; the parse
                // error is logged but not attached.
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
    }
}
