/*
 * Response model whose JSON data array decodes into ApiFoodLevel items, one per element.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseFoodLevels(val data: List<ApiFoodLevel>) : JsonResponse
