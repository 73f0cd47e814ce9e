/*
 * Units choice offered as a recipe filter whose predicate accepts every recipe; Metric is the
 * default.
 */
package nz.co.valnotra.m.pojo

enum class FoodRecipeUnitsFilter(val id: Int) : FoodRecipeFilter {
    Metric(1010),
    Imperial(1011);


    override val type = FoodRecipeFilter.Type.Units
    override val filter: (FoodRecipe) -> Boolean = { true }
    companion object{
        val default = Metric
    }
}
