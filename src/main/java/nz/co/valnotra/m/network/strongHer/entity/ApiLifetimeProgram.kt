/*
 * Holds one lifetime program decoded by kotlinx.serialization, with its nested workouts, equipment
 * and categories, plus its week count and minimum and maximum workouts per week.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The videoSource property is read from the serialized key "source" rather than its own name, and
 * it may hold null.
 */
@Serializable
data class ApiLifetimeProgram(
    val uuid: String,
    val type: String,
    val title: String,
    val duration: Long,
    val image: String,
    val level: Int,
    val equipment: List<ApiRTWEquipment>,
    val categories: List<ApiRTWCategory>,
    val description: String,
    val workouts: List<ApiLifetimeWorkoutsItems>,
    val weeksCount: Int,
    val minWorkoutsPerWeek: Int,
    val maxWorkoutsPerWeek: Int,
    @SerialName("source") val videoSource: String?,
)
