/*
 * Same data-array wrapper shape as the food list, but each element decodes as ApiFoodCategoryData
 * instead.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseFoodListGrouped(val data: List<ApiFoodCategoryData>) : JsonResponse
