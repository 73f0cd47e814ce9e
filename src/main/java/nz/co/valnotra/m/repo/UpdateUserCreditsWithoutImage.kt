/*
 * Posts userCredits and the password, with no image name, to the current-user endpoint and returns
 * the response body. An HTTP failure becomes one thrown ApiException built from the decoded error
 * body: the top-level message first, then the nested exception's message, then the field errors,
 * and otherwise the status code and HTTP message. A body that cannot be parsed also ends in that
 * status-code fallback, but without the HttpException as cause.
 */
package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.network.strongHer.entity.AdiCurrentUserShortest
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

internal class UpdateUserCreditsWithoutImage(
    private val impl: ProfileRepoImpl,
    private val userCredits: UserCredits,
    private val password: String
) {
    /**
     * await suspends until the call finishes; failures other than HttpException are not caught and
     * leave invoke as they are.
     */
    suspend operator fun invoke(): ResponseBody {
        try {
            val call = impl.strongHerApi.service.apiUserCurrentPost(
                AdiCurrentUserShortest(
                    userCredits = userCredits,
                    password = password
                )
            )
            return call.await()
        } catch (exception: HttpException) {

            // A body that is not valid ErrorResponse JSON raises SerializationException, which is
            // handled below alongside JsonSyntaxException.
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
                // A missing response or error body leaves respError null, which fails every
                // respError? test and selects the last branch.
                val respError = exception.response()?.errorBody()?.string()?.let {
                    decodeError(it)
                }

                Log.e("awaitResult", "respError: $respError")
                // Example: a 422 whose body has no message but a nested exception with message
                // "Bad input" throws ApiException.Unknown("Bad input"), dropping the status code.
                // A 401 with message "Expired" throws HttpError(401, "Expired", exception).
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
                                // Only field errors are present here; the exception thrown is
                                // whatever proccessErrors returns.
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
            } catch (parseExc: JsonSyntaxException) {
                Log.e("awaitResult", "parseExc: ${parseExc.message}", parseExc)
                // Both parse-failure handlers throw the same status-code HttpError with no cause,
                // so their order has no effect on the result.
                throw ApiException.HttpError(exception.code(), exception.message())
            } catch (parseExc: SerializationException) {
                Log.e("awaitResult", "parseExc: ${parseExc.message}", parseExc)
                throw ApiException.HttpError(exception.code(), exception.message())
            }
        }
    }
}
