package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutType

/**
 * Implements Workout, so the class must supply workoutType itself; it is declared in the body
 * rather than taken from the JSON, which makes every instance report WorkoutType.YouTube whatever
 * the payload holds.
 */
@Serializable
data class ApiYouTubeVideo(
    override val uuid: String,
    val active: Boolean,
    
    @Serializable(with = ISO8601DateSerializer::class)
    val publishedAt: Date,
    val title: String,
    val description: String,
    val image: String,

    val duration: Int,
    val noRepeats: Boolean,
    val level: Int,
    val source: String,
    val equipment: List<ApiRTWEquipment>,
    val categories: List<ApiRTWCategory>,
    
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
    
    @Serializable(with = ISO8601DateSerializer::class)
    val updatedAt: Date
): JsonResponse, Workout {
    // Serialized as an optional field, but kept out of copy/equals/hashCode/toString
    override val workoutType: WorkoutType = WorkoutType.YouTube
}
