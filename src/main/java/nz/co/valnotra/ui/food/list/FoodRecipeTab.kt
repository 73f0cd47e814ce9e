/*
 * A tab tied to one recipe category, with a title and a selection flag.
 */
package nz.co.valnotra.ui.food.list

data class FoodRecipeTab(
    val categoryId: String,
    val title: String,
    val isSelected: Boolean = false
)
