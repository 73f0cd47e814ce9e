/*
 * Holds a deserialized list of ApiEnum entries and lazily indexes them by uuid.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
class ResponseEnum(val data: List<ApiEnum>) : JsonResponse {

    /**
     * Built on first access; when two entries share a uuid, the later one wins.
     */
    val map: Map<String, ApiEnum> by lazy { data.map { it.uuid to it }.toMap() }

}
