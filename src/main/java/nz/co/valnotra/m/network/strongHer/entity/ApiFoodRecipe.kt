package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodType

/**
 * A recipe as the backend lists it; "category" is the uuid of its recipe-category enum and each
 * point names a food-category enum uuid with its count.
 */
@Serializable
data class ApiFoodRecipe(
    val uuid: String,
    val title: String,
    val description: String,
    @SerialName("category")
    val categoryUuid: String,
    val types: List<String>,
    val options: ArrayList<String?>? = null,
    val duration: Float,
    val ingredients: String,
    val ingredientsImp: String,
    val methodImp: String,
    val servingSize: Int,
    val points: List<ApiRecipePoint>,
    val image: String,
    val collabName: String? = null,
    val collabUrl: String? = null,
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
    @Serializable(with = ISO8601DateSerializer::class)
    val updatedAt: Date,
    val bookmarked: Boolean = false
) : JsonResponse {

    // Points of a food category the app does not know are left out of mapPoints but still count
    // in the total.
    fun toFoodRecipe(foodTypes: List<FoodType>) = FoodRecipe(
        uuid = uuid,
        types = types,
        options = options,
        recipeName = title,
        recipeDescription = description,
        durationMinutes = duration,
        ingredients = ingredients,
        ingredientsImp = ingredientsImp,
        methodImp = methodImp,
        servingSize = servingSize,
        points = points.sumOf { it.count.toDouble() }.toFloat(),
        iconUrl = Uri.parse(image),
        createdAt = createdAt,
        updatedAt = updatedAt,
        mapPoints = points.mapNotNull { point ->
            foodTypes.firstOrNull { it.uuid == point.uuidFoodCategory }?.let { it to point.count }
        }.toMap(),
        collabName = collabName,
        collabUrl = collabUrl,
        bookmarked = bookmarked,
        categoryUuid = categoryUuid
    )
}
