/*
 * Backs a recipe filter screen. Its UI state is seeded from the filters the interactor already
 * holds. The sort, dietary and units filters are chosen through PickFilterOptionEvent, which the
 * screen answers by calling onFilterOptionPicked. The four on/off filters are flipped in place,
 * and every change re-runs validateSaveButton. Saving merges the edited values over the saved map,
 * passes the result to the interactor and emits DismissEvent.
 */
package nz.co.valnotra.ui.food.filters

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.pojo.FoodRecipeDairyFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeDietaryFilter
import nz.co.valnotra.m.pojo.FoodRecipeFavouriteFilter
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.FoodRecipeGlutenFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeNutFreeFilter
import nz.co.valnotra.m.pojo.FoodRecipeSortOption
import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent

class FoodRecipeFiltersViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val foodInteractor: FoodInteractor,
) : BaseViewModel(vmArgs), FoodRecipeFiltersScreenUiListener {
    // region private variables
    private val savedFilters: Map<FoodRecipeFilter.Type, FoodRecipeFilter> = foodInteractor.selectedFilters.value
    // endregion

    // region state and options
    private val state = MutableStateFlow(FoodRecipeFiltersStateUI.initial(savedFilters))
    val stateUI: StateFlow<FoodRecipeFiltersStateUI> = state.asStateFlow()

    /**
     * Each getter re-reads entries, so the options list sent in an event and the list indexed in
     * onFilterOptionPicked follow the same order.
     */
    private val sortOptions: List<FoodRecipeSortOption>
        get() = FoodRecipeSortOption.entries
    private val dietaryOptions: List<FoodRecipeDietaryFilter>
        get() = FoodRecipeDietaryFilter.entries
    private val unitsOptions: List<FoodRecipeUnitsFilter>
        get() = FoodRecipeUnitsFilter.entries
    // endregion

    // region FoodRecipeFiltersScreenUiListener

    override fun pickSortingClick() {
        // When no sort is chosen yet, the default is sent as the preselected option.
        emitEvent(
            PickFilterOptionEvent(
                type = FoodRecipeFilter.Type.Sort,
                options = sortOptions,
                selectedOption = state.value.sort.item ?: FoodRecipeSortOption.default
            )
        )
    }

    override fun pickDietaryClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = FoodRecipeFilter.Type.Dietary,
                options = dietaryOptions,
                selectedOption = state.value.dietary.item ?: FoodRecipeDietaryFilter.default
            )
        )
    }

    override fun pickFavouritesClick() {
        // switch acts on the toggle object held inside the current state. The next call then
        // assigns a fresh state so the save button reflects the change.
        state.value.favourites.switch()
        validateSaveButton()
    }

    override fun pickGlutenFreeClick() {
        state.value.glutenFree.switch()
        validateSaveButton()
    }

    override fun pickDairyFreeClick() {
        state.value.dairyFree.switch()
        validateSaveButton()
    }

    override fun pickNutFreeClick() {
        state.value.nutFree.switch()
        validateSaveButton()
    }

    override fun pickUnitsClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = FoodRecipeFilter.Type.Units,
                options = unitsOptions,
                selectedOption = state.value.units.item ?: FoodRecipeUnitsFilter.default
            )
        )
    }

    override fun onSaveClick() {
        val filters: Map<FoodRecipeFilter.Type, FoodRecipeFilter> = buildFiltersMap(savedFilters)
        foodInteractor.updateSelectedFilters(filters)
        emitEvent(DismissEvent)
    }
    // endregion

    fun onFilterOptionPicked(type: FoodRecipeFilter.Type, index: Int) {
        // An out-of-range index makes getOrNull return null, so that filter is left unchanged.
        // Types other than these three are ignored, but the save button is still re-validated.
        when (type) {
            FoodRecipeFilter.Type.Sort -> sortOptions.getOrNull(index)?.let { state.value.sort.itemState.value = it }
            FoodRecipeFilter.Type.Dietary -> dietaryOptions.getOrNull(index)?.let { state.value.dietary.itemState.value = it }
            FoodRecipeFilter.Type.Units -> unitsOptions.getOrNull(index)?.let { state.value.units.itemState.value = it }
            else -> {}
        }
        validateSaveButton()
    }

    // region private functions
    private fun validateSaveButton() {
        // The new state is derived from the current one together with the snapshot taken at
        // construction.
        state.value = state.value.updateSaveButton(savedFilters)
    }

    private fun buildFiltersMap(
        initial: Map<FoodRecipeFilter.Type, FoodRecipeFilter>
    ): Map<FoodRecipeFilter.Type, FoodRecipeFilter> {
        val state = state.value
        return buildMap {
            // Saved entries go in first so later puts override them. For example, if the saved map
            // has a Sort entry and the state's sort item is null, the saved Sort entry is kept.
            // The four toggle entries are always written from the current isEnabled values.
            putAll(initial)
            state.sort.item?.let { put(FoodRecipeFilter.Type.Sort, it) }
            state.dietary.item?.let { put(FoodRecipeFilter.Type.Dietary, it) }
            put(FoodRecipeFilter.Type.Favourites, FoodRecipeFavouriteFilter(state.favourites.isEnabled))
            put(FoodRecipeFilter.Type.GlutenFree, FoodRecipeGlutenFreeFilter(state.glutenFree.isEnabled))
            put(FoodRecipeFilter.Type.DairyFree, FoodRecipeDairyFreeFilter(state.dairyFree.isEnabled))
            put(FoodRecipeFilter.Type.NutFree, FoodRecipeNutFreeFilter(state.nutFree.isEnabled))
            state.units.item?.let { put(FoodRecipeFilter.Type.Units, it) }
        }
    }
    // endregion

    // region events
    data object DismissEvent : ViewModelEvent

    /**
     * type tells onFilterOptionPicked which list the returned index belongs to.
     */
    class PickFilterOptionEvent(
        val type: FoodRecipeFilter.Type,
        val options: List<FoodRecipeFilter>,
        val selectedOption: FoodRecipeFilter,
    ) : ViewModelEvent
    // endregion
}
