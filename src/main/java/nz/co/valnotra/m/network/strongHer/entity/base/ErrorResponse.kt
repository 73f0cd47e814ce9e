/*
 * Models a serializable API error body with optional message fields, per-field error lists and
 * exception details, and converts a field-error map into an ApiException.WrongParams.
 */
package nz.co.valnotra.m.network.strongHer.entity.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val success: Boolean? = null,

    val message: String? = null,
    val error: String? = null,

    val errors: Map<String, List<String>>? = null,
    val exception: ResponseException? = null,
) : JsonResponse {
    /**
     * The JSON key "class" is read into class_, since class is a Kotlin keyword.
     */
    @Serializable
    data class ResponseException(
        @SerialName("class") val class_: String,
        val message: String,
        val file: String? = null,
        val line: Int? = null
    )

    fun proccessErrors(errors: Map<String, List<String>>): ApiException {
        /**
         * Each field's messages are joined with no separator, so ["a","b"] becomes "ab", and field
         * names are dropped.
         */
        val texts = errors.values.map { list ->
            var msg = ""
            list.forEach { msg += it }
            msg
        }
        return ApiException.WrongParams(texts)
    }
}
