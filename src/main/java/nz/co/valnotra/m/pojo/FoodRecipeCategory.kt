/*
 * Holds a named, sortable group of recipes; uuid defaults to empty.
 */
package nz.co.valnotra.m.pojo

data class FoodRecipeCategory(
    val uuid: String = "",
    val categoryName: String,
    val sortOrder: Int,
    val listRecipe: List<FoodRecipe>
)
