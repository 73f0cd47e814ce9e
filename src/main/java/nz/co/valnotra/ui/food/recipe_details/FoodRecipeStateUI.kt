/*
 * The snapshot the screen renders; recipe defaults to null and unitsFilter to its default.
 */
package nz.co.valnotra.ui.food.recipe_details

import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter
import nz.co.valnotra.ui.food.entity.FoodRecipeUI

data class FoodRecipeStateUI(
    val recipe: FoodRecipeUI? = null,
    val unitsFilter: FoodRecipeUnitsFilter = FoodRecipeUnitsFilter.default
)
