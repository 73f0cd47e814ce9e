/*
 * The two tabs of the instructions section: ingredients and method.
 */
package nz.co.valnotra.ui.food.recipe_details

enum class FoodRecipeInstructionsTab {

    Ingredients, Method

}
