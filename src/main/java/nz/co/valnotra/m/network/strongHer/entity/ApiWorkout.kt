/*
 * Holds a workout as decoded from the API and converts it into the app's WorkoutWorkout model. The
 * conversion maps the type string to an enum, parses each image string into a Uri, and turns the
 * duration into milliseconds. Calories are worked out from that duration. Weeks and circuits are
 * converted element by element.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.utils.getCaloriesByDuration

/**
 * Every property has no default, so each one must be present in the decoded input.
 */
@Serializable
data class ApiWorkout(
    val uuid: String,
    val title: String,
    val calories: Long,
    val duration: Long,
    val detail: String,
    val type: String,
    val detailImage: String,
    val detailImageBackground: String,
    val detailImageForeground: String,
    val detailImageBlurred: String,
    val weeks: List<ApiWorkoutWeeks>,
    val circuits: List<ApiCircuits>
) : JsonResponse {

    /**
     * These are the type strings that toWorkoutWorkout matches against.
     */
    companion object {
        val DEFAULT = "default"
        val CARDIO = "cardio"
        val CHALLENGE = "challenge"
    }

    /**
     * enums and selectVideo are used only by each circuit's conversion. Circuits that convert to
     * null are dropped. For example, a duration of 90 becomes 90000 ms.
     */
    @Throws(ApiException.WrongData::class)
    fun toWorkoutWorkout(
        enums: Map<String, ApiEnum>,
        selectVideo: (List<ApiVideo>) -> ApiVideo
    ) = WorkoutWorkout(
        uuid = this.uuid,
        name = this.title,
        description = this.detail,
        type = when (type) {
            // The match is exact, so any other string, such as "Cardio", falls back to Default.
            ApiWorkout.DEFAULT -> WorkoutWorkout.Type.Default
            ApiWorkout.CARDIO -> WorkoutWorkout.Type.Cardio
            ApiWorkout.CHALLENGE -> WorkoutWorkout.Type.Challenge
            else -> WorkoutWorkout.Type.Default
        },
        image = Uri.parse(detailImage),
        imageBackground = Uri.parse(detailImageBackground),
        imageForeground = Uri.parse(detailImageForeground),
        imageBackgroundBlurred = Uri.parse(detailImageBlurred),
        durationMs = this.duration * 1000,
        calories = getCaloriesByDuration(this.duration * 1000),
        workoutWeeks = this.weeks.map { it.toWorkoutWeeks() },
        listCircuitsInternal = this.circuits.mapNotNull { it.toWorkoutExerciseCircuit(enums, selectVideo) }
    )
}
