/*
 * When free is set, keeps recipes whose options or name contain "Nut Free", ignoring case;
 * otherwise passes every recipe.
 */
package nz.co.valnotra.m.pojo

data class FoodRecipeNutFreeFilter(val free: Boolean) : FoodRecipeFilter {
    private val optionValue = "Nut Free"
    override val type: FoodRecipeFilter.Type = FoodRecipeFilter.Type.NutFree
    override val filter: (FoodRecipe) -> Boolean = { recipe ->
        if (!free) {
            true
        } else {
            // A null options list or null entries defer to the name check.
            recipe.options?.any { it?.trim()?.contains(optionValue, true) == true } == true ||
                recipe.recipeName.contains(optionValue, true)
        }
    }

    companion object {
        val default = FoodRecipeNutFreeFilter(false)
    }
}
