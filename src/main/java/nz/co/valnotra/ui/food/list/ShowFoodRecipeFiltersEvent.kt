/*
 * An event with no data that the list view model emits on a filters click.
 */
package nz.co.valnotra.ui.food.list

import nz.co.valnotra.ui.base.compose.ViewModelEvent

data object ShowFoodRecipeFiltersEvent : ViewModelEvent
