package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.Trainer

/**
 * Wraps one trainer from the API; its conversion never filters by uuid.
 */
@Serializable
/*
 * This is class wrapper for a single trainer returned from API
 */
data class ApiTrainerResponse(
    val data: ApiTrainer
) : JsonResponse {

    /**
     * Passes false where the list conversion passes true, so a single fetched trainer is never
     * marked as the preselected one.
     */
    fun toTrainer(enums: Map<String, ApiEnum>, selectVideo: (List<ApiVideo>) -> ApiVideo): Trainer {
        return data.toTrainer(enums, false, selectVideo)
    }
}
