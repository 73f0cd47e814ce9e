/*
 * Serializable response holding a list of ApiFoodRecipe that can be regrouped into recipe
 * categories.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodType

@Serializable
data class ResponseFoodRecipeList(val data: List<ApiFoodRecipe>) : JsonResponse {
    /**
     * Each recipe is keyed by the first enum whose uuid equals its categoryUuid and throws if none
     * matches; categories follow the order they first appear, and recipes keep their order.
     */
    fun toFoodRecipeCategory(enums: List<ApiEnum>, foodTypes: List<FoodType>): List<FoodRecipeCategory> =
        data.asSequence().groupBy { recipe ->
            enums.firstOrNull { it.uuid == recipe.categoryUuid }!!
        }.map { (apiEnum, list) ->
            apiEnum.toFoodRecipeCategory(list.map { it.toFoodRecipe(foodTypes) })
        }.toMutableList()
}
