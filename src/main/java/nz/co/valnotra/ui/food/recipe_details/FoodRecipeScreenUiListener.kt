/*
 * Click callbacks from the recipe screen; the fragment's view model implements them.
 */
package nz.co.valnotra.ui.food.recipe_details

interface FoodRecipeScreenUiListener {

    fun onBackClick()

    fun onBookmarkClick()

    fun onViewCollabClick()

}
