/*
 * Converts a FoodRecipe into the FoodRecipeUI that the screens display, keeping the metric and
 * imperial ingredients and methods side by side.
 */
package nz.co.valnotra.ui.food.entity

import kotlin.collections.emptyList
import kotlin.math.roundToInt

import nz.co.valnotra.m.pojo.FoodRecipe

fun FoodRecipe.toUI(): FoodRecipeUI =
    FoodRecipeUI(
        uuid = uuid,
        title = recipeName,
        options = options?.filterNotNull()?.toList() ?: emptyList(),
        servingSize = servingSize,
        ingredientsMetric = ingredients,
        ingredientsImperial = ingredientsImp,
        methodMetric = recipeDescription,
        methodImperial = methodImp,
        imageUrl = iconUrl.toString(),
        cookingTimeMinutes = durationMinutes.roundToInt(),
        bookmarked = bookmarked,
        isNew = isNew,
        collab = collabName?.let { name ->
            collabUrl?.let { url ->
                FoodRecipeUI.Collaboration(name, url)
            }
        }
    )
