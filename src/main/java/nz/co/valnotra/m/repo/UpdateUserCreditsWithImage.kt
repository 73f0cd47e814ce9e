/*
 * Posts userCredits, the image name and the password to the current-user endpoint and returns the
 * response body. On an HTTP error it decodes the error body and throws one ApiException, picked in
 * this order: the top-level message, then the nested exception's message, then the field errors,
 * and otherwise the bare status code and HTTP message. A body that cannot be parsed ends in a
 * plain HttpError carrying the status code.
 */
package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUserShort
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import okhttp3.ResponseBody
import retrofit2.HttpException

internal class UpdateUserCreditsWithImage(
    private val impl: ProfileRepoImpl,
    private val userCredits: UserCredits,
    private val imageUuid: String,
    private val password: String
) {
    /**
     * await suspends until the response arrives; only HttpException is handled here, so any other
     * failure from the call propagates from invoke unchanged.
     */
    suspend operator fun invoke(): ResponseBody {
        try {
            val call = impl.strongHerApi.service.apiUserCurrentPost(
                ApiCurrentUserShort(
                    user = userCredits,
                    imageName = imageUuid,
                    password = password
                )
            )
            return call.await()
        } catch (exception: HttpException) {

            // Reads the error body as ErrorResponse via kotlinx.serialization; a
            // SerializationException is caught below and ends in the fallback HttpError.
            fun decodeError(string: String): ErrorResponse {
                val serializer = ErrorResponse.serializer()
                return try {
                    JsonHelper.get().decodeFromString<ErrorResponse>(serializer, string)
                } catch (serEx: SerializationException) {
                    when (serializer) {
                        FoodNosh.serializer() -> {
                            JsonHelper.get().decodeFromString<FoodNoshAlt>(
                                FoodNoshAlt.serializer(),
                                string
                            ).toFoodNosh() as ErrorResponse
                        }
                        FoodRecipe.serializer() -> {
                            JsonHelper.get().decodeFromString<FoodRecipeAlt>(
                                FoodRecipeAlt.serializer(),
                                string
                            ).toFoodRecipe() as ErrorResponse
                        }
                        else -> throw serEx
                    }
                }
            }

            try {
                // respError stays null when there is no response or no error body, so every
                // respError? check below fails and control reaches the final HttpError branch.
                val respError = exception.response()?.errorBody()?.string()?.let {
                    decodeError(it)
                }

                Log.e("awaitResult", "respError: $respError")
                // Example: a 400 whose body carries message "Wrong password" throws HttpError(400,
                // "Wrong password", exception), and a 500 with no body throws HttpError(500,
                // exception.message(), exception). The HttpError branches keep the HttpException
                // as cause, while the Unknown branch passes only the nested message.
                throw when {
                    respError?.message != null -> {
                        ApiException.HttpError(exception.code(), respError.message, exception)
                    }
                    else -> {
                        when {
                            respError?.exception?.message != null -> {
                                ApiException.Unknown(respError.exception.message)
                            }
                            respError?.errors != null -> {
                                // Reached only when neither message is present; whatever
                                // proccessErrors returns for the errors is the exception thrown.
                                respError.proccessErrors(respError.errors)
                            }
                            else -> ApiException.HttpError(
                                exception.code(),
                                exception.message(),
                                exception
                            )
                        }
                    }
                }
            } catch (parseExc: SerializationException) {
                // A body that fails to parse loses all decoded detail: only the status code and
                // HTTP message remain, and the HttpException is not attached as cause.
                Log.e("awaitResult", "parseExc: ${parseExc.message}", parseExc)
                throw ApiException.HttpError(exception.code(), exception.message())
            } catch (parseExc: JsonSyntaxException) {
                Log.e("awaitResult", "parseExc: ${parseExc.message}", parseExc)
                // A Gson syntax error gets the same handling as the kotlinx one.
                throw ApiException.HttpError(exception.code(), exception.message())
            }
        }
    }
}
