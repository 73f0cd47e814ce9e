/*
 * Deserializes a list of ApiFoodType entries and converts them, one to one and in the same order,
 * into FoodType objects.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.daoObjectBox.entity.emptyStr
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.utils.logD

@Serializable
data class ResponseFoodCategories(val data: List<ApiFoodType>): JsonResponse {

    fun toFoodType(): List<FoodType> {
        val d = data
        // Presized to the input count, so an empty data list returns an empty list.
        val r = ArrayList<FoodType>(d.size)
        d.forEach { foodTypeApi ->
            foodTypeApi.logD { "toFoodType(${foodTypeApi.name})" }
            // A null metadata gives an empty description, and a null icon gives Uri.EMPTY instead
            // of being parsed.
            val b = with(foodTypeApi) { FoodType(
                    uuid = uuid,
                    name = name,
                    shortName = shortName,
                    description = metadata?.detail ?: emptyStr,
                    icon = if (icon != null) Uri.parse(icon) else Uri.EMPTY,
                    sortOrder = sortOrder ) }

            r += b
        }
        return r
    }
}
