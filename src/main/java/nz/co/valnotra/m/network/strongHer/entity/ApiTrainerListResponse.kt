package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.Trainer

/**
 * Wraps the list of trainers returned from the API; only the entry matching preselectedUuid is
 * ever converted.
 */
@Serializable
/*
 * This is class wrapper for list of trainers returned from API
 */
data class ApiTrainerListResponse(
    val data: List<ApiTrainer>
) : JsonResponse {

    /**
     * Any trainer whose uuid differs from preselectedUuid is dropped, so the list is empty when
     * the response lacks it, and holds duplicates if it repeats.
     */
    companion object {
        val preselectedUuid = "a84ec160-e860-11eb-bd2a-7b45d7471a26"
    }

    // Only the preselected trainer is converted
    fun toTrainer(enums: Map<String, ApiEnum>, selectVideo: (List<ApiVideo>) -> ApiVideo): List<Trainer> = data
        .asSequence()
        .filter { it.uuid == preselectedUuid }
        .map { it.toTrainer(enums, true, selectVideo) }
        .toList()
}
