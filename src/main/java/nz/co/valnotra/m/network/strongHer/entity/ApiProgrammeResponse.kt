/*
 * Deserialises a response whose payload sits under a data field, and turns it into a
 * WorkoutProgramme by passing the caller's enum map and video chooser on to that payload.
 */
package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutProgramme
import kotlinx.serialization.Serializable

@Serializable
data class ApiProgrammeResponse(
    val data: ApiProgramme
) : JsonResponse {
    /**
     * Picking among videos is left to the caller.
     */
    @Throws(ApiException.WrongData::class)
    fun toWorkoutProgramme(enums: Map<String, ApiEnum>, selectVideo: (List<ApiVideo>)->ApiVideo): WorkoutProgramme = data.toWorkoutProgramme(enums, selectVideo)
}
