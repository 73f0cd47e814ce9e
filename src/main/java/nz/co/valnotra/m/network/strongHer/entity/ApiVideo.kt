/*
 * Holds one video entry decoded from JSON and maps it to a WorkoutVideo, keeping format and
 * resolution, parsing url into a Uri and dropping uuid.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutVideo
import nz.co.valnotra.utils.AnkoLogger

@Serializable
data class ApiVideo(
    val uuid: String,
    val format: String,
    val resolution: Int,
    val url: String
) : JsonResponse, AnkoLogger {

    fun toWorkoutVideo(): WorkoutVideo {
        // Uri.parse does not validate its input, so a malformed url still yields a Uri instead of
        // throwing.
        val uri: Uri = Uri.parse(url)
        return WorkoutVideo(
            format = format,
            resolution = resolution,
            uri = uri
        )
    }
}
