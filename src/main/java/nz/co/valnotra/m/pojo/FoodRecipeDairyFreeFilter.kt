/*
 * Filters recipes by a dairy-free marker when free is true; when false, every recipe passes.
 */
package nz.co.valnotra.m.pojo

data class FoodRecipeDairyFreeFilter(val free: Boolean) : FoodRecipeFilter {
    companion object {
        val default = FoodRecipeDairyFreeFilter(false)
    }

    private val optionValue = "Dairy Free"

    override val type = FoodRecipeFilter.Type.DairyFree
    /**
     * Matches case-insensitively in any trimmed option or in the name; null options count as no
     * match.
     */
    override val filter = { recipe: FoodRecipe ->
        !free || recipe.options?.any {
            it?.trim().orEmpty().contains(optionValue, true)
        } ?: false || recipe.recipeName.contains(optionValue, true)
    }
}
