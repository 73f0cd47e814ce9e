/*
 * Holds the UI state for the recipe list: a header, one content list per category tab, the search
 * flag and the active filter chips. Recipe and filter updates rebuild the tabs and chips, and tab
 * changes move the selection. Both then refresh the header title from the selected tab's recipe
 * count. updateRecipe instead edits the existing tab content lists in place and returns nothing.
 */
package nz.co.valnotra.ui.food.list

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.applyFilters
import nz.co.valnotra.m.pojo.lastModifiedOnes
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.food.entity.FoodRecipeUI
import nz.co.valnotra.ui.food.entity.title
import nz.co.valnotra.ui.food.entity.toUI
import nz.co.valnotra.utils.pluralWithArgs

data class FoodRecipeListStateUI(
    val header: ContentListHeaderState = ContentListHeaderState(),
    val tabs: Map<FoodRecipeTab, ContentListState<FoodRecipeUI>> = emptyMap(),
    val isSearchActive: Boolean = false,
    val filters: List<FilterItemUI<FoodRecipeFilter>> = emptyList(),
) {

    /**
     * Receives all Food Recipes and available Filters. Based on that updates filters, tabs and header.
     */
    fun updateWithRecipes(
        categories: List<FoodRecipeCategory>,
        filters: Map<FoodRecipeFilter.Type, FoodRecipeFilter>,
    ): FoodRecipeListStateUI {
        // The category with the lowest sortOrder is dropped and gets no tab. With fewer than two
        // categories the list is empty and no tab is selected.
        val sorted = categories.sortedBy { it.sortOrder }.drop(n = 1)
        val selectedTab = tabs.keys.firstOrNull { tab -> tab.isSelected }
        // Keeps the previously selected category if it is still present, otherwise selects the
        // first remaining one. For example, categories with sortOrder 0, 1 and 2 give tabs for 1
        // and 2, and if the selected category has gone, the one with sortOrder 1 is picked.
        val updatedSelection =
            sorted.firstOrNull { category -> category.uuid == selectedTab?.categoryId }
                ?: sorted.firstOrNull()

        // Each tab holds its category's recipes after applyFilters, converted to UI models.
        // isEmpty comes from that filtered list, so a category whose recipes all fail the filters
        // shows as empty.
        val updatedTabs: Map<FoodRecipeTab, ContentListState<FoodRecipeUI>> =
            sorted.associate { category: FoodRecipeCategory ->
                val content = category.listRecipe
                    .applyFilters(filters)
                    .map { recipe: FoodRecipe -> recipe.toUI() }
                val tab = FoodRecipeTab(
                    categoryId = category.uuid,
                    title = category.categoryName,
                    isSelected = category.uuid == updatedSelection?.uuid,
                )
                tab to ContentListState(
                    isEmpty = content.isEmpty(),
                    content = content,
                )
            }

        // Chips are built from the filter values after lastModifiedOnes, and each chip keeps its
        // domain filter next to the full title.
        return copy(
            tabs = updatedTabs,
            filters = filters.values.toList()
                .lastModifiedOnes()
                .map { filter ->
                    FilterItemUI(title = filter.title(full = true), domainItem = filter)
                },
        ).updateHeader()
    }

    /**
     * Updates selected tab.
     */
    fun updateWithTab(selectedTab: FoodRecipeTab): FoodRecipeListStateUI {
        // Only the keys are rewritten: the key equal to selectedTab becomes selected and every
        // other key unselected, and each keeps its content list. The header then shows the newly
        // selected tab's count.
        return copy(
            tabs = tabs.mapKeys { (tab: FoodRecipeTab, _) ->
                tab.copy(isSelected = tab == selectedTab)
            },
        ).updateHeader()
    }

    /**
     * Receives update for a specific recipe and replaces it in every tab that contains it.
     */
    fun updateRecipe(updatedRecipe: FoodRecipe) {
        // Changes each tab's content in place instead of copying the state, so callers keep this
        // same instance. Recipes are matched by uuid, and entries that don't match stay as they
        // are.
        tabs.forEach { (_, value) ->
            value.content = value.content.map { recipe ->
                if (recipe.uuid == updatedRecipe.uuid) {
                    updatedRecipe.toUI()
                } else {
                    recipe
                }
            }
        }
    }

    private fun updateHeader(): FoodRecipeListStateUI {
        // With no selected tab, or no entry for it, the title is left unchanged. Otherwise, for
        // example with 3 recipes in the selected tab, the recipes_cap plural is resolved for count
        // 3 with 3 as its argument.
        tabs.keys.firstOrNull { it.isSelected }?.let { selectedTab ->
            tabs[selectedTab]?.let { state ->
                header.titleState.value = R.plurals.recipes_cap.pluralWithArgs(
                    state.content.size,
                    listOf(state.content.size),
                )
            }
        }
        // Returns the same instance, because the title is written into the header's titleState,
        // which copy carries over as the same object.
        return this
    }
}
