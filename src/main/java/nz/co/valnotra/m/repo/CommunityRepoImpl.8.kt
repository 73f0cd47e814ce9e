package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Deferred
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.network.strongHer.entity.ApiBookmarkUuid
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.d
import retrofit2.HttpException

class CommunityRepoImpl : BaseRepo(), CommunityRepo, AnkoLogger {

    private fun proccessHttpError(
        thr: HttpException
    ): Throwable {
        try {
            // The error body stream can be read only once, so it is captured here and every later
            // step works from this string.
            val respErrorJSON: String? = thr.response()?.errorBody()?.string()

            val respError: ErrorResponse? = respErrorJSON?.let {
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

            // The most specific message wins: the top-level message, then the nested exception's
            // message, then the field errors. Only when all are absent does the result fall back
            // to the HTTP status text, which also covers an empty or missing body.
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
        } catch (e: JsonSyntaxException) {
            Log.e("awaitResult", "parseExc: ${e.message}", e)
            return ApiException.HttpError(thr.code(), thr.message())
        }
    }

    override fun likeToggle(post: CommunityPost): Deferred<Unit> = async {
        try {
            d { "likeToggle(${post.uuid})" }
            strongHerApi.service
                .apiUserLikePost(ApiBookmarkUuid(post))
                .await()
        } catch (thr: HttpException) {
            // Only HTTP failures are translated into ApiException; other errors propagate
            // unchanged.
            throw proccessHttpError(thr)
        }
    }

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

}
