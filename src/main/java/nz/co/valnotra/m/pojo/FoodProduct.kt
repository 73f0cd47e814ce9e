/*
 * Describes a serializable food item scored in points per unit, with its icon Uri written through
 * UriSerializer.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.utils.UriSerializer

@Serializable
data class FoodProduct(
    val uuid: String = UUID.randomUUID().toString(),
    val foodType: FoodType,
    val name: String,
    val pointsPerUnit: Float,
    val unit: String,
    @Serializable(with = UriSerializer::class)
    val icon: Uri
) {
    /**
     * _id is left out of serialization and stays null until something assigns it.
     */
    @Transient
    var _id: Long? = null

    @Transient
    val unitsPerPoint: Float by lazy {
        // Avoids dividing by zero: pointsPerUnit 4 gives 0.25, while zero or negative gives 0.
        if (pointsPerUnit > 0) 1/pointsPerUnit else 0f
    }
}
