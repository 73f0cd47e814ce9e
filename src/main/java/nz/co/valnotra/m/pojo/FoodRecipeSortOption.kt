/*
 * Sort choices that pass every recipe; applyFilters reads the chosen value to order results,
 * defaulting to Newest.
 */
package nz.co.valnotra.m.pojo

enum class FoodRecipeSortOption : FoodRecipeFilter {
    Newest,
    Favorites;

    override val type: FoodRecipeFilter.Type = FoodRecipeFilter.Type.Sort
    override val filter: (FoodRecipe) -> Boolean = { true }
    companion object {
        val default = Newest
    }
}
