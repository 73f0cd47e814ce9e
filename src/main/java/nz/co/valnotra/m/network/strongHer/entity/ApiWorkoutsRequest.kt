/*
 * Holds a list of workout entries, serialized as a JSON object under the key "workouts".
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * Implementing JsonResponse lets this be passed wherever that type is expected.
 */
@Serializable
data class ApiWorkoutsRequest(
    @SerialName("workouts")
    val workouts: List<ApiWorkoutEntryRequest>
) : JsonResponse
