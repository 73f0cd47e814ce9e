/*
 * Serializable response wrapper whose data field holds a single ApiFoodRecipe.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseFoodRecipe(val data: ApiFoodRecipe) : JsonResponse
