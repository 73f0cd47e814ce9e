/*
 * Renders the recipe details screen in the IDE preview. It uses one hard-coded recipe converted
 * with toUI and a listener whose callbacks do nothing.
 */
package nz.co.valnotra.ui.food.recipe_details

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.ui.food.entity.toUI

@Composable
@Preview(showBackground = true)
private fun FoodRecipeScreenPreview() {
    // The arguments are positional. If FoodRecipe's constructor parameters are reordered, a value
    // can silently fill a different field whenever the types still match.
    val recipe = FoodRecipe(
        "1",
        listOf(),
        arrayListOf("Vegan", "Gluten-Free"),
        "Baked quiche with broccoli",
        true,
        "A delicious baked quiche with fresh broccoli and cheese.",
        90f,
        "Broccoli, Eggs, Cheese, Salt",
        "Broccoli, Eggs, Cheese, Salt",
        "Bake at 180°C for 25 minutes",
        4,
        0f,
        Uri.parse(""),
        Date(),
        Date(),
        mapOf(),
        "Recipe made in collaboration with \"Example Kitchen\".",
        "",
        false
    )
    FoodRecipeScreen(
        stateUI = FoodRecipeStateUI(recipe = recipe.toUI()),
        listener = object : FoodRecipeScreenUiListener {
            override fun onBookmarkClick() {}

            override fun onViewCollabClick() {}

            override fun onBackClick() {}
        }
    )
}
