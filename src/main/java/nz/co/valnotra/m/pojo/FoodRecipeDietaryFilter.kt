/*
 * Lists dietary preferences as recipe filters, each matching recipes whose types contain its id.
 */
package nz.co.valnotra.m.pojo

enum class FoodRecipeDietaryFilter(val id: String) : FoodRecipeFilter {
    NoPreference(""),
    LowCarb("47329237-cfc2-41c3-813a-1152a074b10e"),
    Vegetarian("824a25e5-ccba-4da6-8d0e-2398c7e2dbae"),
    Vegan("012024ea-5554-470e-8217-311272c7a88d"),
    Pescatarian("033a4990-4ff7-497a-805b-0385d2ac04c4");

    companion object {
        val default = NoPreference
    }

    override val type: FoodRecipeFilter.Type = FoodRecipeFilter.Type.Dietary
    /**
     * NoPreference passes every recipe without checking types; every other value needs its own id
     * in recipe.types.
     */
    override val filter: (FoodRecipe) -> Boolean =
        { this == NoPreference || it.types.contains(id) }
}
