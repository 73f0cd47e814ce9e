/*
 * Defines the sealed set of recipe filters keyed by Type, with a map of their defaults and list
 * helpers that apply them and find the non-default ones. applyFilters ANDs every filter's
 * predicate over the list, then orders the survivors by the map's sort option. lastModifiedOnes
 * compares each filter with its entry in DefaultFoodRecipeFiltersMap.
 */
package nz.co.valnotra.m.pojo

sealed interface FoodRecipeFilter : Filter<FoodRecipe> {
    enum class Type {
        Search,
        Sort,
        Favourites,
        Dietary,
        GlutenFree,
        DairyFree,
        NutFree,
        Units
    }

    val type: Type
}

/**
 * One default per Type; lastModifiedOnes treats a filter equal to its entry here as unchanged.
 */
val DefaultFoodRecipeFiltersMap = mapOf<FoodRecipeFilter.Type, FoodRecipeFilter>(
    FoodRecipeFilter.Type.Search to FoodRecipeSearchFilter.default,
    FoodRecipeFilter.Type.Sort to FoodRecipeSortOption.default,
    FoodRecipeFilter.Type.Favourites to FoodRecipeFavouriteFilter.default,
    FoodRecipeFilter.Type.Dietary to FoodRecipeDietaryFilter.default,
    FoodRecipeFilter.Type.GlutenFree to FoodRecipeGlutenFreeFilter.default,
    FoodRecipeFilter.Type.DairyFree to FoodRecipeDairyFreeFilter.default,
    FoodRecipeFilter.Type.NutFree to FoodRecipeNutFreeFilter.default,
    FoodRecipeFilter.Type.Units to FoodRecipeUnitsFilter.default
)

fun List<FoodRecipe>.applyFilters(filters: Map<FoodRecipeFilter.Type, FoodRecipeFilter>): List<FoodRecipe> {
    // apply all filters; the sort option lets every recipe through
    var filtered = filter { recipe ->
        if (filters.isNotEmpty()) {
            // using AND comparison for all filters
            filters.none { !it.value.filter(recipe) }
        } else {
            // no filters - accept everything
            true
        }
    }

    // apply single required sorting filter
    val sortFilter = filters[FoodRecipeFilter.Type.Sort] as? FoodRecipeSortOption ?: FoodRecipeSortOption.default
    // A missing Sort entry, or one of another class, falls back to Newest. Favorites sorts newest
    // first, then stably by !bookmarked, so bookmarked recipes lead: bookmarked A (day 1), plain B
    // (day 3) and bookmarked C (day 2) give C, A, B.
    filtered = when (sortFilter) {
        FoodRecipeSortOption.Newest -> filtered.sortedByDescending { it.createdAt.time }
        FoodRecipeSortOption.Favorites -> filtered.sortedByDescending { it.createdAt.time }.sortedBy { !it.bookmarked }
    }

    return filtered
}

/**
 * Keeps only filters that differ from their defaults, e.g. [SearchFilter("soup"),
 * FavouriteFilter(false)] gives [SearchFilter("soup")]; the when must cover every sealed subtype.
 */
fun List<FoodRecipeFilter>.lastModifiedOnes() = this.filterNot { item ->
    when (item) {
        is FoodRecipeSearchFilter -> item == DefaultFoodRecipeFiltersMap[FoodRecipeFilter.Type.Search]
        is FoodRecipeDietaryFilter -> item == DefaultFoodRecipeFiltersMap[FoodRecipeFilter.Type.Dietary]
        is FoodRecipeFavouriteFilter -> item == DefaultFoodRecipeFiltersMap[FoodRecipeFilter.Type.Favourites]
        is FoodRecipeGlutenFreeFilter -> item == DefaultFoodRecipeFiltersMap[FoodRecipeFilter.Type.GlutenFree]
        is FoodRecipeDairyFreeFilter -> item == DefaultFoodRecipeFiltersMap[FoodRecipeFilter.Type.DairyFree]
        is FoodRecipeNutFreeFilter -> item == DefaultFoodRecipeFiltersMap[FoodRecipeFilter.Type.NutFree]
        is FoodRecipeSortOption -> item == DefaultFoodRecipeFiltersMap[FoodRecipeFilter.Type.Sort]
        is FoodRecipeUnitsFilter -> {
            // units never count as a modified filter
            true
        }
    }
}
