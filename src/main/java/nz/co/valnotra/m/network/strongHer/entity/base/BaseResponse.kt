/*
 * Turns Retrofit Deferred calls into plain results or ApiException subtypes, and builds a
 * multipart file part for uploads. On an HttpException, both await helpers read the error body
 * once, decode it into ErrorResponse with JsonHelper, and throw an exception chosen from its
 * fields. awaitResult also runs validate on a successful JsonResponse. Decoding failures end as an
 * HttpError carrying the status code and status text.
 */
package nz.co.valnotra.m.network.strongHer.entity.base

import android.webkit.MimeTypeMap

import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.Deferred
import kotlinx.serialization.SerializationException

import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.HttpException

/**
 * A thrown exception skips the trailing apply, so validate runs only on a value that await
 * returned.
 */
suspend fun <T : JsonResponse>Deferred<T>.awaitResult(): T {
    return try {
        await()
    } catch (e: HttpException) {
        try {
            // errorBody().string() consumes the body, so it is read only once here; a missing
            // response or body leaves respError null, which ends in HttpError with the HTTP status
            // text.
            val respError: ErrorResponse? = e.response()?.errorBody()?.string()?.let { jsonError ->
                try {
                    JsonHelper.get().decodeFromString(ErrorResponse.serializer(), jsonError)
                } catch (e: SerializationException) {
                    // When the plain decode fails, a fallback decoder is picked by comparing
                    // serializers; if neither FoodNosh nor FoodRecipe matches, the original
                    // SerializationException is rethrown and reaches the outer catch below.
                    when (ErrorResponse.serializer()) {
                        FoodNosh.serializer() -> {
                            JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), jsonError).toFoodNosh() as ErrorResponse
                        } else -> {
                        when (ErrorResponse.serializer()) {
                            FoodRecipe.serializer() -> {
                                JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), jsonError).toFoodRecipe() as ErrorResponse
                            } else -> {
                            throw e
                        }
                        }
                        }
                    }
                }
            }

            Log.e("awaitResult","respError: $respError")

            // A message in the body wins and becomes HttpError; otherwise exception.message gives
            // Unknown, then errors goes through proccessErrors, and last the HTTP status text is
            // used. For example, a 422 response whose respError.message is "Invalid" throws
            // HttpError(422) with the message "API message: Invalid".
            throw when {
                respError?.message == null -> {

                    when {
                        (respError?.exception?.message != null) -> {
                            ApiException.Unknown(respError!!.exception!!.message!!)
                        }
                        ((respError?.errors ?: null) != null) -> respError!!.proccessErrors(respError!!.errors!!)

                        else -> ApiException.HttpError(e.code(), e.message(), e)
                    }
                }

                else -> ApiException.HttpError(e.code(), respError.message, e)
            }
        } catch (exception: JsonSyntaxException) {
            // Parse failures keep the status code and text but do not attach the parse exception
            // as the cause.
            Log.e("awaitResult","parseExc: ${exception.message}", exception)
            throw ApiException.HttpError(e.code(), e.message())
        } catch (exception: SerializationException) {
            Log.e("awaitResult","parseExc: ${exception.message}", exception)
            throw ApiException.HttpError(e.code(), e.message())
        }
    }.apply { validate() }
}



/**
 * Uses the same error mapping as awaitResult, but works for any result type and does not call
 * validate on success.
 */
suspend fun <T>Deferred<T>.awaitAny(): T {
    return try {
        await()
    } catch (e: HttpException) {
        try {
            val respError: ErrorResponse? = e.response()?.errorBody()?.string()?.let { jsonError ->
                try {
                    JsonHelper.get().decodeFromString(ErrorResponse.serializer(), jsonError)
                } catch (e: SerializationException) {
                    when (ErrorResponse.serializer()) {
                        FoodNosh.serializer() -> {
                            JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), jsonError).toFoodNosh() as ErrorResponse
                        } else -> {
                        when (ErrorResponse.serializer()) {
                            FoodRecipe.serializer() -> {
                                JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), jsonError).toFoodRecipe() as ErrorResponse
                            } else -> {
                            throw e
                        }
                        }
                        }
                    }
                }
            }
            Log.e("awaitResult","respError: $respError")
            throw when {
                respError?.message == null -> {
                    when {
                        (respError?.exception?.message != null) -> {
                            ApiException.Unknown(respError!!.exception!!.message!!)
                        }
                        ((respError?.errors ?: null) != null) -> respError!!.proccessErrors(respError!!.errors!!)

                        else -> ApiException.HttpError(e.code(), e.message(), e)
                    }
                }

                else -> ApiException.HttpError(e.code(), respError.message, e)
            }

        } catch (exception: JsonSyntaxException) {
            Log.e("awaitResult", "parseExc: ${exception.message}", exception)
            throw ApiException.HttpError(e.code(), e.message())
        } catch (exception: SerializationException) {
            Log.e("awaitResult", "parseExc: ${exception.message}", exception)
            throw ApiException.HttpError(e.code(), e.message())
        }
    }
}

/**
 * Builds the form part named "file" whose body is the file at path, sent with the given MIME type.
 */
fun FileImage.toMultipartBody(): MultipartBody.Part {
    val mimeType = mime
    val pathFile = path
    val fileName = path.name.let {
        // A name with no dot gets an extension from the MIME type, for example "photo" with
        // "image/jpeg" becomes "photo.jpg". Any dot anywhere, as in "my.photo", skips this, and so
        // does an empty MIME type.
        if (!it.contains('.') && mimeType.isNotEmpty()) {
            "$it.${
    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)}"
        } else {
            it
        }
    }
    // toMediaTypeOrNull returns null for a malformed MIME string, and the part is then sent
    // without a Content-Type header.
    return pathFile.asRequestBody(mimeType.toMediaTypeOrNull()).let {
        MultipartBody.Part.createFormData(
            "file", fileName, it
        )
    }
}
