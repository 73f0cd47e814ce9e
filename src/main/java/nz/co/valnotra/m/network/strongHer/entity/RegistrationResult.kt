/*
 * Models the registration response decoded with kotlinx.serialization; callers run validate
 * afterwards to reject any response where a field came back null.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class RegistrationResult(
    val success: Boolean?,
    val message: String?,

    @SerialName("access_token")
    val accessToken: String?,
): JsonResponse {

    @Throws(ApiException::class)
    override fun validate() {
        // All three fields must be present, so one null field fails the whole response.
        if (
            success == null ||
            message == null ||
            accessToken == null
        ) {
            // The data class toString puts every field value into the message.
            throw ApiException.WrongData("Validation fail, some fields are null: $this ")
        }
    }
}
