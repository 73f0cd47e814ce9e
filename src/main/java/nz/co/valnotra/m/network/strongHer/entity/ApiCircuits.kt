package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit

/**
 * One circuit of a workout: its exercises in order, the rest after it (seconds) and the
 * repetition lines.
 */
@Serializable
data class ApiCircuits(
    val uuid: String,
    val title: String,
    val restDuration: Long,
    val repetitionsData: List<ApiRepetitionsData> = emptyList(),
    val exercises: List<ApiExercise>,
) : JsonResponse {
    /**
     * enums and selectVideo are passed unchanged to every exercise, and the exercise order is
     * kept. Example: restDuration 30 gives restDurationMs 30,000.
     */
    fun toWorkoutExerciseCircuit(
        enums: Map<String, ApiEnum>,
        selectVideo: (List<ApiVideo>) -> ApiVideo
    ) = WorkoutExerciseCircuit(
        uuid = uuid,
        name = title,
        // seconds to milliseconds
        restDurationMs = restDuration * 1000,
        repetitionsData = repetitionsData.map { WorkoutExerciseCircuit.RepetitionsData(it.title, it.finishSpeech) },
        listExercise = exercises.map { it.toWorkoutExercise(enums, selectVideo) }
    )
}
