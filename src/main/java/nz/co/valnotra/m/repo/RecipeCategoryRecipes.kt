/*
 * A function object that turns a recipe category into a lazy sequence of its recipes, suited to
 * flatMap across categories.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory

object RecipeCategoryRecipes : (FoodRecipeCategory) -> Sequence<FoodRecipe> {override fun invoke(it: FoodRecipeCategory): Sequence<FoodRecipe> = it.listRecipe.asSequence() }
