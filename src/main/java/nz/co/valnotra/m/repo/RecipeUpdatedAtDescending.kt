/*
 * Sorts recipes newest first by updatedAt, because the arguments to compareValues are swapped,
 * which reverses the natural order.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.FoodRecipe

class RecipeUpdatedAtDescending<T> : Comparator<FoodRecipe> {
    override fun compare(a: FoodRecipe, b: FoodRecipe) = compareValues(b.updatedAt, a.updatedAt )
}
