/*
 * Maps each recipe sort option and filter to its display label as a TextResource. Only the two
 * sort options use full, which adds the sort-by string in front, joined with a space; every other
 * branch ignores it. The when has no else branch, so each new filter type needs a branch here
 * before the code compiles.
 */
package nz.co.valnotra.ui.food.entity

import kotlin.collections.listOf

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.FoodRecipeDairyFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeDietaryFilter
import nz.co.valnotra.m.pojo.FoodRecipeFavouriteFilter
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.FoodRecipeGlutenFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeNutFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeSearchFilter
import nz.co.valnotra.m.pojo.FoodRecipeSortOption
import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.joinToRes
import nz.co.valnotra.utils.res

fun FoodRecipeFilter.title(
    full: Boolean = false
): TextResource = when (this) {
    // With full set, Newest gives the sort-by text, a space, then the newest text; without it,
    // only the newest text.
    FoodRecipeSortOption.Newest -> if (full) {
        listOf(R.string.sort_by.res(), R.string.filter_newest.res()).joinToRes(" ")
    } else R.string.filter_newest.res()
    FoodRecipeSortOption.Favorites -> if (full) {
        listOf(R.string.sort_by.res(), R.string.favourites.res()).joinToRes(" ")
    } else R.string.favourites.res()
    // units
    FoodRecipeUnitsFilter.Metric -> R.string.units_metric.res()
    FoodRecipeUnitsFilter.Imperial -> R.string.units_imperial.res()
    // dieta
    FoodRecipeDietaryFilter.NoPreference -> R.string.no_preferences.res()
    FoodRecipeDietaryFilter.LowCarb -> R.string.food_low_carb.res()
    FoodRecipeDietaryFilter.Vegetarian -> R.string.food_vegetarian.res()
    FoodRecipeDietaryFilter.Vegan -> R.string.food_vegan.res()
    FoodRecipeDietaryFilter.Pescatarian -> R.string.food_pescatarian.res()
    // additional
    is FoodRecipeFavouriteFilter -> R.string.favourites.res()
    is FoodRecipeGlutenFreeFilter -> R.string.food_gluten_free.res()
    is FoodRecipeDairyFreeFilter -> R.string.food_dairy_free.res()
    is FoodRecipeNutFreeFilter -> R.string.food_nut_free.res()
    is FoodRecipeSearchFilter -> query.res()
}
