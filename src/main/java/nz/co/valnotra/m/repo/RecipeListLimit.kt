/*
 * An index predicate that accepts only indices 0 to 14 and ignores the recipe.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.FoodRecipe

object RecipeListLimit : (Int, FoodRecipe) -> Boolean { override fun invoke(i: Int, foodRecipe: FoodRecipe): Boolean = i < 15 }
