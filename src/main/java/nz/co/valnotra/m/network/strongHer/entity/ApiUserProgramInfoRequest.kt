/*
 * Holds program details that kotlinx.serialization encodes to, or decodes from, one JSON object.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * JSON keys match the property names except "category" and "days"; image may be missing from the
 * JSON and then defaults to null.
 */
@Serializable
data class ApiUserProgramInfoRequest (
    val title: String,
    val description: String,
    val coverTitle: String,
    @SerialName("category")
    val categories: String,
    val level: Int,
    val weeks: Int,
    @SerialName("days")
    val daysPerWeek: Int,
    val image: String? = null
) : JsonResponse
