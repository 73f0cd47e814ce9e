/*
 * Holds the exercise list decoded from the "data" key and converts it into workout exercises.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutExercise

@Serializable
data class ApiExerciseResponse(
    @SerialName("data") val data: List<ApiExercise>,
) : JsonResponse {

    /**
     * Entries whose conversion returns null are dropped, so the result may be shorter than data.
     */
    fun toApiExercise(
        enums: Map<String, ApiEnum>, selectVideo: (List<ApiVideo>) -> ApiVideo
    ): List<WorkoutExercise> = data.mapNotNull { it.toWorkoutExercise(enums, selectVideo) }
}
