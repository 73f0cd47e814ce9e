/*
 * Describes a workout program decoded from JSON by kotlinx.serialization, with both timestamps
 * read through ISO8601DateSerializer and the JSON key "source" bound to videoSource.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import java.util.Date

/**
 * isCompleted has a default, so JSON without it still decodes, as false; it is also the only
 * mutable property.
 */
@Serializable
data class ApiWorkoutProgram(
    val uuid: String,
    val type: String,
    val title: String,
    val description: String,
    val image: String,
    val duration: Long,
    val level: Int,
    val equipment: List<ApiRTWEquipment>,
    val categories: List<ApiRTWCategory>,
    var isCompleted: Boolean = false,
    @Serializable(with = ISO8601DateSerializer::class) val createdAt: Date,
    @Serializable(with = ISO8601DateSerializer::class) val updatedAt: Date,
    val weeksCount: Int,
    val minWorkoutsPerWeek: Int,
    val maxWorkoutsPerWeek: Int,
    @SerialName("source") val videoSource: String?,
) : JsonResponse {
    /**
     * type is a plain String, so these constants do not limit what it can hold.
     */
    companion object {
        const val TYPE_INFO = "info"
        const val TYPE_JOURNAL = "journal"
    }
}
