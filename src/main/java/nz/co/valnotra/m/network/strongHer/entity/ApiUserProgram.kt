/*
 * Models a program record decoded from JSON with kotlinx.serialization, nesting equipment, an
 * owner and workout entries, and typed as a JsonResponse.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * The JSON keys category and days fill categories and daysPerWeek. Both dates go through
 * ISO8601DateSerializer, since kotlinx.serialization has no built-in serializer for
 * java.util.Date.
 */
@Serializable
data class ApiUserProgram(
    val uuid: String,
    val title: String,
    val coverTitle: String,
    val description: String?,
    @SerialName("category")
    val categories: String,
    val equipment: List<ApiRTWEquipment>,
    val image: String,
    val level: Int,
    val weeks: Int,
    @SerialName("days")
    val daysPerWeek: Int,
    val shareCode: String,
    val owner: ApiProgramOwner,
    val workouts: List<ApiProgramWorkoutEntry>,
    @Serializable(ISO8601DateSerializer::class)
    val createdAt: Date,
    @Serializable(ISO8601DateSerializer::class)
    val updatedAt: Date
) : JsonResponse
