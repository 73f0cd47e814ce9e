/*
 * Converts a deserialized trainer response into the app's Trainer model, passing the enum lookups
 * and video selector down to each programme's own conversion.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.Trainer

/**
 * programmes defaults to empty, so payloads without that field still deserialize.
 */
@Serializable
data class ApiTrainer(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val video: String,
    val programmes: List<ApiProgramme> = emptyList(),
) : JsonResponse {

    /**
     * A blank video string becomes Uri.EMPTY; emptyProgrammes skips programme conversion entirely.
     */
    fun toTrainer(
        enums: Map<String, ApiEnum>,
        emptyProgrammes: Boolean = false,
        selectVideo: (List<ApiVideo>) -> ApiVideo
    ): Trainer =
        Trainer(
            uuid = uuid,
            name = firstName,
            lastName = lastName,
            text = "",
            video = if (video.isEmpty() || video.isBlank()) Uri.EMPTY else Uri.parse(video),
            programmes = if (emptyProgrammes) emptyList() else programmes.map {
                it.toWorkoutProgramme(enums, selectVideo)
            }
        )
}
