/*
 * Holds the state of the recipe filter sheet and decides when Save can be pressed. The constructor
 * starts every row at its default value. `initial` then writes a saved filter map into the rows'
 * state holders. `updateSaveButton` compares the rows' current values with that same saved map and
 * returns a copy with `isSaveEnabled` set. Sort, dietary and units are text rows that hold a
 * filter object, while favourites, gluten-free, dairy-free and nut-free are switches that hold a
 * Boolean.
 */
package nz.co.valnotra.ui.food.filters

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.FoodRecipeDairyFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeDietaryFilter
import nz.co.valnotra.m.pojo.FoodRecipeFavouriteFilter
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.FoodRecipeFilter.Type
import nz.co.valnotra.m.pojo.FoodRecipeGlutenFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeNutFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeSortOption
import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter
import nz.co.valnotra.m.pojo.DefaultFoodRecipeFiltersMap
import nz.co.valnotra.ui.compose.components.FilterRow
import nz.co.valnotra.ui.food.entity.title
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

/**
 * Screen state for the recipe filter sheet. Each row's default is read from
 * DefaultFoodRecipeFiltersMap with a hard cast, so constructing this throws if that map lacks a
 * key or holds the wrong type for it. Save starts disabled.
 */
data class FoodRecipeFiltersStateUI(
  val title: TextResource = R.string.filter_recipes.res(),
  val subtitle: TextResource = R.string.choose_your_diet.res(),
  val sort: FilterRow.Text<FoodRecipeSortOption> = FilterRow.Text(
    R.string.sort_by_up.res(),
    DefaultFoodRecipeFiltersMap[Type.Sort] as FoodRecipeSortOption,
    { (it as FoodRecipeFilter).title() },
  ),
  val dietary: FilterRow.Text<FoodRecipeDietaryFilter> = FilterRow.Text(
    R.string.food_dietary_up.res(),
    DefaultFoodRecipeFiltersMap[Type.Dietary] as FoodRecipeDietaryFilter,
    { (it as FoodRecipeFilter).title() },
  ),
  val favourites: FilterRow.Switch = FilterRow.Switch(
    R.string.favourites_up.res(),
    (DefaultFoodRecipeFiltersMap[Type.Favourites] as FoodRecipeFavouriteFilter).favourite,
  ),
  val glutenFree: FilterRow.Switch = FilterRow.Switch(
    R.string.food_gluten_free_up.res(),
    (DefaultFoodRecipeFiltersMap[Type.GlutenFree] as FoodRecipeGlutenFreeFilter).free,
  ),
  val dairyFree: FilterRow.Switch = FilterRow.Switch(
    R.string.food_dairy_free_up.res(),
    (DefaultFoodRecipeFiltersMap[Type.DairyFree] as FoodRecipeDairyFreeFilter).free,
  ),
  val nutFree: FilterRow.Switch = FilterRow.Switch(
    R.string.food_nut_free_up.res(),
    (DefaultFoodRecipeFiltersMap[Type.NutFree] as FoodRecipeNutFreeFilter).free,
  ),
  val units: FilterRow.Text<FoodRecipeUnitsFilter> = FilterRow.Text(
    R.string.units_up.res(),
    DefaultFoodRecipeFiltersMap[Type.Units] as FoodRecipeUnitsFilter,
    { (it as FoodRecipeFilter).title() },
  ),
  val isSaveEnabled: Boolean = false,
) {
  companion object {
    /**
     * Builds a default state and overwrites only the rows whose key is present with a value of the
     * expected type. A missing key, or a value of another type, turns `as?` into null, so that row
     * silently keeps its default. For example, a map holding only a gluten-free filter with `free`
     * true turns just the gluten-free switch on.
     */
    fun initial(filters: Map<Type, FoodRecipeFilter>): FoodRecipeFiltersStateUI = with(FoodRecipeFiltersStateUI()) {
      (filters[Type.Sort] as? FoodRecipeSortOption)?.let { sort.itemState.value = it }
      (filters[Type.Dietary] as? FoodRecipeDietaryFilter)?.let { dietary.itemState.value = it }
      (filters[Type.Favourites] as? FoodRecipeFavouriteFilter)?.let { favourites.isEnabledState.value = it.favourite }
      (filters[Type.GlutenFree] as? FoodRecipeGlutenFreeFilter)?.let { glutenFree.isEnabledState.value = it.free }
      (filters[Type.DairyFree] as? FoodRecipeDairyFreeFilter)?.let { dairyFree.isEnabledState.value = it.free }
      (filters[Type.NutFree] as? FoodRecipeNutFreeFilter)?.let { nutFree.isEnabledState.value = it.free }
      (filters[Type.Units] as? FoodRecipeUnitsFilter)?.let { units.itemState.value = it }
      // Inside `with`, `this` is the freshly built state whose row holders were just set in place,
      // so `isSaveEnabled` is still false here.
      this
    }
  }
}

// Saving is enabled only when some filter differs from the initially saved ones.
fun FoodRecipeFiltersStateUI.updateSaveButton(
    initial: Map<FoodRecipeFilter.Type, FoodRecipeFilter>
): FoodRecipeFiltersStateUI {
    // When the key is absent, `getOrDefault` compares against `FoodRecipeSortOption.default`. A
    // present value of some other filter type is not cast, so it simply compares unequal.
    val sortChanged = sort.item != initial.getOrDefault(FoodRecipeFilter.Type.Sort, FoodRecipeSortOption.default)
    // Unlike the other rows, the dietary fallback is `NoPreference` rather than a `default`
    // member.
    val dietaryChanged = dietary.item != initial.getOrDefault(FoodRecipeFilter.Type.Dietary, FoodRecipeDietaryFilter.NoPreference)
    // Switch rows cast with `as?`, so a missing key and a mismatched type both fall back to that
    // filter's default before its Boolean is compared.
    val favouritesChanged = favourites.isEnabled !=
        (initial[FoodRecipeFilter.Type.Favourites] as? FoodRecipeFavouriteFilter ?: FoodRecipeFavouriteFilter.default).favourite
    val glutenFreeChanged = glutenFree.isEnabled !=
        (initial[FoodRecipeFilter.Type.GlutenFree] as? FoodRecipeGlutenFreeFilter ?: FoodRecipeGlutenFreeFilter.default).free
    val dairyFreeChanged = dairyFree.isEnabled !=
        (initial[FoodRecipeFilter.Type.DairyFree] as? FoodRecipeDairyFreeFilter ?: FoodRecipeDairyFreeFilter.default).free
    val nutFreeChanged = nutFree.isEnabled !=
        (initial[FoodRecipeFilter.Type.NutFree] as? FoodRecipeNutFreeFilter ?: FoodRecipeNutFreeFilter.default).free
    // Units follows the same `getOrDefault` comparison as sort.
    val unitsChanged = units.item != initial.getOrDefault(FoodRecipeFilter.Type.Units, FoodRecipeUnitsFilter.default)
    // `copy` is shallow, so the returned state shares the same row objects. For example, turning
    // nut-free on against a saved false makes only `nutFreeChanged` true, which enables Save.
    // Turning it back off makes every flag false, which disables Save again.
    return copy(
        isSaveEnabled = sortChanged || dietaryChanged || favouritesChanged || glutenFreeChanged ||
            dairyFreeChanged || nutFreeChanged || unitsChanged
    )
}
