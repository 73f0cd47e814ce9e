/*
 * Drives the food recipe list screen by implementing its listener callbacks and keeping one UI
 * state flow, which the screen reads through stateUI. On creation it loads the recipe categories
 * once and caches them. It then builds the visible recipes from that cache plus the interactor's
 * selected filters. Search and filter removal change only the interactor's filters, and the filter
 * observer then rebuilds the state. Changed recipes from the repo are patched into both the cache
 * and the current state.
 */
package nz.co.valnotra.ui.food.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.FoodRecipeSearchFilter
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.HideKeyboard
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.compose.components.resetSearch
import nz.co.valnotra.ui.compose.components.startSearch
import nz.co.valnotra.ui.food.entity.FoodRecipeUI
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import javax.inject.Inject

class FoodRecipeListViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val foodInteractor: FoodInteractor,
    private val foodRepo: FoodRepo,
) : BaseViewModel(vmArgs), FoodRecipeListScreenUiListener {

    /**
     * Only this class writes the state, and outside code sees it as read-only through stateUI.
     */
    private val state = MutableStateFlow(FoodRecipeListStateUI())

    /**
     * An empty list means "not loaded yet", so filter changes are ignored until the load fills
     * this.
     */
    private var recipeCategories = listOf<FoodRecipeCategory>()

    val stateUI get() = state.asStateFlow()

    /**
     * The filter observer skips emissions while the cache is empty, so the load must do the first
     * rebuild itself.
     */
    init {
        loadFoodRecipes()
        observeFilters()
        observeRecipeUpdates()
    }

    private fun loadFoodRecipes() = launchNet {
        recipeCategories = foodRepo.getRecipeCategories().await()
        // An empty result is only logged and the state stays without recipes, since every later
        // rebuild also waits for a non-empty cache.
        if (recipeCategories.isEmpty()) {
            // level 6 = error
            if (Log.isLoggable(Log.ERROR)) {
                Log.e(loggerTag, "Recipe Categories list is empty")
            }
        } else {
            updateRecipes()
        }
    }

    override fun onFiltersClick() = emitEvent(ShowFoodRecipeFiltersEvent)

    override fun onStartSearchClick() = state.value.header.startSearch()

    override fun onQueryChanged(query: String) {
        // The query lives in the header's own holder, so typing never rebuilds the recipe list.
        state.value.header.queryState.value = query
    }

    /**
     * A search commits the query as a filter, for example "  soup " becomes
     * FoodRecipeSearchFilter("soup"), and the filter observer refreshes the list.
     */
    override fun onSearchClick() {
        val query = state.value.header.queryState.value.trim()
        state.value.header.resetSearch()
        foodInteractor.addSelectedFilter(FoodRecipeSearchFilter(query))
        emitEvent(HideKeyboard)
    }

    /**
     * The first tap clears typed text, and a tap on an already empty query closes the search.
     */
    override fun onClearQueryClick() {
        if (state.value.header.queryState.value.isEmpty()) {
            emitEvent(HideKeyboard)
            state.value.header.resetSearch()
        } else {
            state.value.header.queryState.value = ""
        }
    }

    override fun onRemoveFilter(filter: FoodRecipeFilter) {
        foodInteractor.removeSelectedFilter(filter)
    }

    override fun onTabChanged(tab: FoodRecipeTab) {
        state.update { value ->
            value.updateWithTab(tab)
        }
    }

    // The pager's pages follow the tabs' order, so a settled page selects the tab at its index.
    override fun onPageChanged(page: Int) {
        // A page index beyond the tab count gives null and is ignored.
        state.value.tabs.keys.elementAtOrNull(page)?.let(::onTabChanged)
    }

    override fun onRecipeClick(recipe: FoodRecipeUI) {
        ciceroneActivity.navigateTo(
            Routes.workouts.activityMainFullScreen.fragmentFoodRecipe(FoodRecipeFragment.Args(recipe.uuid))
        )
    }

    /**
     * Collection runs in this view model's scope for as long as that scope lives.
     */
    private fun observeFilters() {
        foodInteractor.selectedFilters
            .onEach {
                if (recipeCategories.isNotEmpty()) {
                    updateRecipes()
                }
            }
            .launchIn(this)
    }

    private fun observeRecipeUpdates() {
        // Replacing the recipe by uuid in every cached category keeps later filter rebuilds from
        // restoring the stale copy.
        foodRepo.changedFoodRecipe
            .subscribeUiUntilDestroy { changedRecipe: FoodRecipe ->
                recipeCategories = recipeCategories.map { category ->
                    category.copy(
                        listRecipe = category.listRecipe.map { recipe ->
                            if (recipe.uuid == changedRecipe.uuid) changedRecipe else recipe
                        }
                    )
                }
                state.value.updateRecipe(changedRecipe)
            }
    }

    /**
     * The rebuild uses the cached categories and a snapshot of the filters taken inside an atomic
     * state update.
     */
    private fun updateRecipes() {
        state.update { value ->
            value.updateWithRecipes(
                categories = recipeCategories,
                filters = foodInteractor.selectedFilters.value
            )
        }
    }
}
