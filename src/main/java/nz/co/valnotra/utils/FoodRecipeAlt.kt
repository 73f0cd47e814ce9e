/*
 * Holds a recipe in a form kotlinx.serialization can encode, then converts it into FoodRecipe. The
 * Uri and Date fields use custom serializers, and the set of key/value entries becomes a map
 * during conversion.
 */
package nz.co.valnotra.utils

import android.net.Uri
import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.FoodRecipe

/**
 * uuid defaults to an empty string and options to null, so encoded data may omit them. iconUrl,
 * createdAt and updatedAt are encoded through UriSerializer and DateSerializer.
 */
@Serializable
data class FoodRecipeAlt(
    val uuid: String = "",
    val recipeName: String,
    val recipeDescription: String,
    val durationMinutes: Float,
    val options: ArrayList<String?>? = null,
    val types: List<String>,
    val ingredients: String,
    val ingredientsImp: String,
    val methodImp: String,
    val servingSize: Int,
    val points: Float,
    @Serializable(with = UriSerializer::class) val iconUrl: Uri,
    @Serializable(with = DateSerializer::class) val createdAt: Date,
    @Serializable(with = DateSerializer::class) val updatedAt: Date,
    val mapPoints: Set<FoodNoshAlt.FoodTypeKeyValue>,
    val collabName: String?,
    val collabUrl: String?,
    val bookmarked: Boolean
) {
    /**
     * uuid, types, options and recipeName are passed by position, so their order must match
     * FoodRecipe's constructor. For mapPoints, each entry becomes a key-to-value pair, and if two
     * entries share a key, toMap keeps the one iterated last.
     */
    fun toFoodRecipe(): FoodRecipe {
        // The parameter after recipeName keeps FoodRecipe's own default.
        return FoodRecipe(
            uuid, types, options, recipeName,
            recipeDescription = recipeDescription,
            durationMinutes = durationMinutes,
            ingredients = ingredients,
            ingredientsImp = ingredientsImp,
            methodImp = methodImp,
            servingSize = servingSize,
            points = points,
            iconUrl = iconUrl,
            createdAt = createdAt,
            updatedAt = updatedAt,
            mapPoints = mapPoints.asSequence().map { entry -> entry.key to entry.value }.toMap(),
            collabName = collabName,
            collabUrl = collabUrl,
            bookmarked = bookmarked
        )
    }
}
