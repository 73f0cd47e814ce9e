/*
 * When favourite is set, keeps only bookmarked recipes; false, the default, lets every recipe
 * through.
 */
package nz.co.valnotra.m.pojo

data class FoodRecipeFavouriteFilter(val favourite: Boolean) : FoodRecipeFilter {
    override val type: FoodRecipeFilter.Type = FoodRecipeFilter.Type.Favourites
    override val filter: (FoodRecipe) -> Boolean = {
        if (!favourite) true else it.bookmarked
    }

    companion object {
        val default = FoodRecipeFavouriteFilter(false)
    }
}
