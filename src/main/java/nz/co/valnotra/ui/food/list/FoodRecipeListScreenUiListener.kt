/*
 * Lists the user actions the recipe list screen reports back: search and query editing, filters,
 * tab and page changes, and recipe taps. The fragment supplies its view model as the listener.
 */
package nz.co.valnotra.ui.food.list

import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.ui.food.entity.FoodRecipeUI

interface FoodRecipeListScreenUiListener {
    fun onStartSearchClick()
    fun onFiltersClick()
    fun onRemoveFilter(filter: FoodRecipeFilter)
    fun onTabChanged(tab: FoodRecipeTab)
    fun onPageChanged(page: Int)
    fun onRecipeClick(recipe: FoodRecipeUI)
    fun onQueryChanged(query: String)
    fun onClearQueryClick()
    fun onSearchClick()
}
