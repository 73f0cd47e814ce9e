/*
 * Response model whose JSON data array decodes into a flat list of ApiFood items.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseFoodList(val data: List<ApiFood>) : JsonResponse
