package nz.co.valnotra.ui.food.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.FoodRecipeDairyFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeDietaryFilter
import nz.co.valnotra.m.pojo.FoodRecipeFavouriteFilter
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.FoodRecipeGlutenFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeNutFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeSortOption
import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter

data class FoodRecipeFiltersStateUI(
    val header: HeaderUI,
    val sort: AdditionalFilter<FoodRecipeSortOption>,
    val dietary: AdditionalFilter<FoodRecipeDietaryFilter>,
    val favourites: SwitchFilter,
    val glutenFree: SwitchFilter,
    val dairyFree: SwitchFilter,
    val nutFree: SwitchFilter,
    val units: AdditionalFilter<FoodRecipeUnitsFilter>,
    val resetEnabled: Boolean,
    val saveEnabled: Boolean,
    val listener: FoodRecipeFiltersScreenUiListener
) : ComposableUIState {
    data class HeaderUI(
        val title: AppString,
        val cancel: AppString,
        val reset: AppString
    )

    /**
     * Holds a picked option in Compose state so the screen recomposes when it changes. Copies of
     * the enclosing state share this same MutableState instance.
     */
    data class AdditionalFilter<T : FoodRecipeFilter>(
        val label: AppString,
        val itemState: MutableState<T?>
    ) {
        val item by itemState

        /**
         * A null item shows as empty text rather than failing.
         */
        fun getName(resources: AppResources): ValueText = item?.label(resources) ?: ValueText.Empty
    }

    /**
     * Toggling mutates the shared MutableState in place, so every copy of the enclosing state sees
     * the new value.
     */
    data class SwitchFilter(
        val label: AppString,
        val enabledState: MutableState<Boolean>
    ) {
        val isEnabled by enabledState

        fun switch() {
            enabledState.value = !isEnabled
        }
    }

    companion object {
        /**
         * A missing entry, or one stored under a key with an unexpected type, falls back to that
         * filter's default. The safe cast turns a type mismatch into null, so the default applies
         * instead of an exception.
         */
        fun initial(filters: Map<FoodRecipeFilter.Type, FoodRecipeFilter>): FoodRecipeFiltersStateUI {
            val sort = filters[FoodRecipeFilter.Type.Sort] as? FoodRecipeSortOption ?: FoodRecipeSortOption.default
            val dietary = filters[FoodRecipeFilter.Type.Dietary] as? FoodRecipeDietaryFilter ?: FoodRecipeDietaryFilter.default
            val favourites = (filters[FoodRecipeFilter.Type.Favourites] as? FoodRecipeFavouriteFilter ?: FoodRecipeFavouriteFilter.default).favourite
            val glutenFree = (filters[FoodRecipeFilter.Type.GlutenFree] as? FoodRecipeGlutenFreeFilter ?: FoodRecipeGlutenFreeFilter.default).free
            val dairyFree = (filters[FoodRecipeFilter.Type.DairyFree] as? FoodRecipeDairyFreeFilter ?: FoodRecipeDairyFreeFilter.default).free
            val nutFree = (filters[FoodRecipeFilter.Type.NutFree] as? FoodRecipeNutFreeFilter ?: FoodRecipeNutFreeFilter.default).free
            val units = filters[FoodRecipeFilter.Type.Units] as? FoodRecipeUnitsFilter ?: FoodRecipeUnitsFilter.default

            // Save starts disabled because the UI values equal the saved filters until the user
            // edits one.
            return FoodRecipeFiltersStateUI(
                header = HeaderUI(
                    title = AppString.Resource(R.string.food_filter_header_title),
                    cancel = AppString.Resource(R.string.dismissible_cancel),
                    reset = AppString.Resource(R.string.dismissible_reset),
                ),
                sort = AdditionalFilter(
                    label = AppString.Resource(R.string.food_filter_sort),
                    itemState = mutableStateOf<FoodRecipeSortOption?>(sort),
                ),
                dietary = AdditionalFilter(
                    label = AppString.Resource(R.string.food_filter_dietary),
                    itemState = mutableStateOf<FoodRecipeDietaryFilter?>(dietary),
                ),
                favourites = SwitchFilter(
                    label = AppString.Resource(R.string.food_filter_favourites),
                    enabledState = mutableStateOf(favourites),
                ),
                glutenFree = SwitchFilter(
                    label = AppString.Resource(R.string.food_filter_gluten_free),
                    enabledState = mutableStateOf(glutenFree),
                ),
                dairyFree = SwitchFilter(
                    label = AppString.Resource(R.string.food_filter_dairy_free),
                    enabledState = mutableStateOf(dairyFree),
                ),
                nutFree = SwitchFilter(
                    label = AppString.Resource(R.string.food_filter_nut_free),
                    enabledState = mutableStateOf(nutFree),
                ),
                units = AdditionalFilter(
                    label = AppString.Resource(R.string.food_filter_units),
                    itemState = mutableStateOf<FoodRecipeUnitsFilter?>(units),
                ),
                resetEnabled = false,
                saveEnabled = false,
                listener = FoodRecipeFiltersScreenUiListener.empty(),
            )
        }
    }
}

// Saving is enabled only when some filter differs from the initially saved ones.
fun FoodRecipeFiltersStateUI.updateSaveButton(
    initial: Map<FoodRecipeFilter.Type, FoodRecipeFilter>
): FoodRecipeFiltersStateUI {
    // A missing entry is compared with the default, so "absent" and "explicitly default" both
    // count as unchanged. For example, with no saved Sort and the default sort shown, sortChanged
    // is false.
    val sortChanged = sort.item != initial.getOrDefault(FoodRecipeFilter.Type.Sort, FoodRecipeSortOption.default)
    val dietaryChanged = dietary.item != initial.getOrDefault(FoodRecipeFilter.Type.Dietary, FoodRecipeDietaryFilter.NoPreference)
    // The switches compare their Boolean flag, not the filter object, using the same fallback
    // defaults as initial().
    val favouritesChanged = favourites.isEnabled !=
        (initial[FoodRecipeFilter.Type.Favourites] as? FoodRecipeFavouriteFilter ?: FoodRecipeFavouriteFilter.default).favourite
    val glutenFreeChanged = glutenFree.isEnabled !=
        (initial[FoodRecipeFilter.Type.GlutenFree] as? FoodRecipeGlutenFreeFilter ?: FoodRecipeGlutenFreeFilter.default).free
    val dairyFreeChanged = dairyFree.isEnabled !=
        (initial[FoodRecipeFilter.Type.DairyFree] as? FoodRecipeDairyFreeFilter ?: FoodRecipeDairyFreeFilter.default).free
    val nutFreeChanged = nutFree.isEnabled !=
        (initial[FoodRecipeFilter.Type.NutFree] as? FoodRecipeNutFreeFilter ?: FoodRecipeNutFreeFilter.default).free
    val unitsChanged = units.item != initial.getOrDefault(FoodRecipeFilter.Type.Units, FoodRecipeUnitsFilter.default)
    // Only saveEnabled changes. copy() keeps the same MutableState instances, so user edits carry
    // over.
    return copy(
        saveEnabled = sortChanged || dietaryChanged || favouritesChanged || glutenFreeChanged ||
            dairyFreeChanged || nutFreeChanged || unitsChanged
    )
}
