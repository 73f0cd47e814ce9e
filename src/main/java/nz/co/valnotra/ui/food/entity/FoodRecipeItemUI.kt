package nz.co.valnotra.ui.food.entity

import kotlin.collections.emptyList
import kotlin.math.roundToInt

import nz.co.valnotra.m.pojo.FoodRecipe

/**
 * Null diet options become an empty list, and null entries are dropped. A collaboration is only
 * built when both its name and its URL are present.
 */
fun FoodRecipe.toUI(): FoodRecipeUI =
    FoodRecipeUI(
        uuid = uuid,
        recipeName = recipeName,
        dietOptions = options?.filterNotNull()?.toList() ?: emptyList(),
        servingSize = servingSize,
        ingredients = ingredients,
        ingredientsImp = ingredientsImp,
        recipeDescription = recipeDescription,
        methods = methodImp,
        iconUrl = iconUrl.toString(),
        durationMinutes = durationMinutes.roundToInt(),
        bookmarked = bookmarked,
        isNew = isNew,
        collaboration = collabName?.let { name ->
            collabUrl?.let { url ->
                FoodRecipeUI.Collaboration(name, url)
            }
        }
    )
