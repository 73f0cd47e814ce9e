/*
 * Describes one recipe's Float amount for a food category, plus fixed category label strings.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * The category is read from the JSON key "category", so renaming the property leaves the wire
 * format unchanged.
 */
@Serializable
data class ApiRecipePoint(
    @SerialName("category")
    val uuidFoodCategory: String,
    val count: Float
) : JsonResponse {
    companion object {
        val VEGETABLES = "Vegetables"
        val FRUITS = "Fruits"
        val CARBOHYDRATES = "Carbohydrates"
        val PROTEINS = "Proteins"
        val FATS = "Fats"
        val NAUGHTY_FOOD = "Naughty Food"
        val FREE_FOODS = "Free Foods"
    }
}
