/*
 * Wraps a single ApiBlogArticle found under the JSON key data as a JsonResponse.
 */
package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import kotlinx.serialization.Serializable

@Serializable
data class ResponseBlogArticle(val data: ApiBlogArticle) : JsonResponse
