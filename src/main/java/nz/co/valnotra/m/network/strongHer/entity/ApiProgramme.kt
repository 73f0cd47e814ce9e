/*
 * Holds a programme decoded from a JSON response and turns it into the app's WorkoutProgramme,
 * converting each nested workout with the same enum map and video selector.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.utils.addDay
import java.util.Date

/**
 * Decoding needs every field except workouts, which defaults to an empty list and so yields a
 * programme with no workouts.
 */
@Serializable
data class ApiProgramme(
    val uuid: String,
    val title: String,
    val subtitle: String,
    val weeks: Int,
    val foregroundImage: String,
    val backgroundImage: String,
    val weekActivity: List<Boolean>,
    val workouts: List<ApiWorkout> = emptyList()
) : JsonResponse {

    /**
     * maxDate is counted from the moment of the call, not from any date in the data; weeks = 4
     * passes 28 to addDay.
     */
    @Throws(ApiException.WrongData::class)
    fun toWorkoutProgramme(enums: Map<String, ApiEnum>, selectVideo: (List<ApiVideo>) -> ApiVideo) =
        WorkoutProgramme(
            uuid = uuid,
            name = title,
            description = subtitle,
            foregroundImage = Uri.parse(foregroundImage),
            backgroundImage = Uri.parse(backgroundImage),
            weeks = weeks,
            maxDate = Date().addDay(weeks * 7),
            weekActivity = weekActivity,
            listWorkout = workouts.map { it.toWorkoutWorkout(enums, selectVideo) }
        )
}
