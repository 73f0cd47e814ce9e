/*
 * Keeps recipes whose name contains the query, ignoring case; a blank or empty query yields a null
 * haystack, so every recipe passes.
 */
package nz.co.valnotra.m.pojo

data class FoodRecipeSearchFilter(val query: String) : FoodRecipeFilter {
    override val type = FoodRecipeFilter.Type.Search
    override val filter: (FoodRecipe) -> Boolean = { recipe ->
        val haystack = if (query.isBlank() || query.isEmpty()) null else recipe.recipeName
        haystack?.contains(query, true) ?: true
    }

    companion object {
        val default = FoodRecipeSearchFilter("")
    }
}
