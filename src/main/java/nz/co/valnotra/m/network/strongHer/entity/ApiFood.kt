/*
 * Deserializes a server food entry and maps it to a FoodProduct under a FoodType chosen by the
 * caller.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodType

@Serializable
data class ApiFood(
    val uuid: String,
    val title: String,
    val onePointCount: Float,
    val onePointUnit: String? = null,
) : JsonResponse {
    /**
     * A missing unit becomes an empty string and the icon is always empty; an onePointCount of 4
     * gives 0.25 points per unit.
     */
    fun toFoodProduct(foodType: FoodType): FoodProduct = FoodProduct(
        uuid = uuid,
        foodType = foodType,
        name = title,
        // Reciprocal of the amount per point; near-zero amounts map to 0 to avoid division blow-up
        pointsPerUnit = if (onePointCount > 0.001f) 1f / onePointCount else 0f,
        unit = onePointUnit.orEmpty(),
        icon = Uri.EMPTY,
    )

}
