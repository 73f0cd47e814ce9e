/*
 * Converts a serialized exercise payload into the app's WorkoutExercise model. Conversion runs
 * through one enum lookup map and one video selector, both passed down unchanged to every nested
 * replacement.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutEquipment
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutMuscle
import nz.co.valnotra.m.pojo.WorkoutPart
import nz.co.valnotra.m.pojo.WorkoutVideo
import nz.co.valnotra.utils.AnkoLogger

/**
 * Absent calories default to -1, and repetitions and duration may be null.
 */
@Serializable
data class ApiExercise(
    val uuid: String,
    val title: String,
    val shortDetail: String,
    val fullDetail: List<String>,
    val repetitions: String? = null,
    val duration: Long? = null,
    val restDuration: Long,
    val calories: Long = -1,
    val parts: List<String>,
    val muscles: List<String>,
    val equipments: List<String>,
    val replacements: List<ApiExercise> ,
    val primaryImage: String,
    val images: List<String>,
    val videos: List<ApiVideo>
) : JsonResponse, AnkoLogger {
    /**
     * selectVideo is called only when videos is non-empty; otherwise WorkoutVideo.EMPTY is used.
     */
    fun toWorkoutExercise(
        enums: Map<String, ApiEnum>,
        selectVideo: (List<ApiVideo>) -> ApiVideo
    ) : WorkoutExercise {
        // A null duration becomes 0 ms, and a duration of 30 becomes 30000 ms.
        return WorkoutExercise(
            uuid = uuid,
            name = title,
            description = WorkoutExercise.fold(fullDetail),
            shortDetail = shortDetail,
            repetitions = repetitions,
            // seconds to milliseconds
            durationMs = (duration ?: 0L)*1000,
            restDurationMs = restDuration*1000,
            replacements = replacements.map{
                // Recursive, so replacements of replacements are converted the same way.
                it.toWorkoutExercise(enums, selectVideo)
            },
            workoutEquipment = equipments.mapNotNull {
                // Ids missing from enums are dropped, so ["a","x"] with only "a" known yields one
                // equipment.
                enums[it]?.let { e -> WorkoutEquipment(uuid = e.uuid, name = e.name) }
            },
            muscles = muscles.mapNotNull {
                enums[it]?.let { m -> WorkoutMuscle(uuid = m.uuid, name = m.name) }
            },
            parts = parts.mapNotNull {
                enums[it]?.let { p -> WorkoutPart(uuid = p.uuid, name = p.name) }
            },
            primaryImage = Uri.parse(primaryImage),
            video = (if (videos.isNotEmpty()) selectVideo(videos).toWorkoutVideo() else WorkoutVideo.EMPTY),
            videoLocal = Uri.EMPTY
        )
    }
}
