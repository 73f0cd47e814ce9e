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

/**
 * Maps each filter or sort option to its display text. With full set, sort options are prefixed
 * with the "sort by" label, joined by a space.
 */
fun FoodRecipeFilter.title(
    full: Boolean = false
): TextResource = when (this) {
    FoodRecipeSortOption.Newest -> if (full) {
        listOf(res(R.string.sort_by), res(R.string.filter_newest)).joinToRes(" ")
    } else res(R.string.filter_newest)
    FoodRecipeSortOption.Favorites -> if (full) {
        listOf(res(R.string.sort_by), res(R.string.favourites)).joinToRes(" ")
    } else res(R.string.favourites)
    // units
    FoodRecipeUnitsFilter.Metric -> res(R.string.units_metric)
    FoodRecipeUnitsFilter.Imperial -> res(R.string.units_imperial)
    // dieta
    FoodRecipeDietaryFilter.NoPreference -> res(R.string.no_preferences)
    FoodRecipeDietaryFilter.LowCarb -> res(R.string.food_low_carb)
    FoodRecipeDietaryFilter.Vegetarian -> res(R.string.food_vegetarian)
    FoodRecipeDietaryFilter.Vegan -> res(R.string.food_vegan)
    FoodRecipeDietaryFilter.Pescatarian -> res(R.string.food_pescatarian)
    // additional
    is FoodRecipeFavouriteFilter -> res(R.string.favourites)
    is FoodRecipeGlutenFreeFilter -> res(R.string.food_gluten_free)
    is FoodRecipeDairyFreeFilter -> res(R.string.food_dairy_free)
    is FoodRecipeNutFreeFilter -> res(R.string.food_nut_free)
    is FoodRecipeSearchFilter -> res(query)
}
