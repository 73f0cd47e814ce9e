/*
 * Callbacks the filters popup invokes: one per filter row tap, plus onSaveClick from the footer
 * button.
 */
package nz.co.valnotra.ui.food.filters

interface FoodRecipeFiltersScreenUiListener {
    fun pickSortingClick()

    fun pickDietaryClick()

    fun pickFavouritesClick()

    fun pickGlutenFreeClick()

    fun pickDairyFreeClick()

    fun pickNutFreeClick()

    fun pickUnitsClick()

    fun onSaveClick()
}
