/*
 * Holds ready-made composable lambdas for the recipe list screen: an empty-result placeholder, an
 * upper-cased top bar title, a small black badge label, an invisible one-line text, and a full
 * rendering of FoodRecipeListScreen with fixed sample data. Each is a top-level val, so the lambda
 * object is created once and can be passed wherever a matching content slot is expected. In the
 * last one, data flows from a list of categories through FoodRecipeListStateUI.updateWithRecipes
 * into the screen, with a listener that ignores every event.
 */
package nz.co.valnotra.ui.food.list

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.NothingFoundView
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.food.entity.FoodRecipeUI

/**
 * The BoxScope receiver lets this be passed as content for a Box slot; it only shows
 * NothingFoundView with the no-food-search drawable.
 */
internal val placeholderContent: @Composable (BoxScope.() -> Unit) = { NothingFoundView(R.drawable.ic_no_food_search_icon) }

/**
 * The title text is upper-cased at runtime with uppercase(), so the string resource itself keeps
 * its normal casing; the RowScope receiver fits a row-based title slot.
 */
internal val lambda2: @Composable (RowScope.() -> Unit) = {
    ValnoTraTopBarTitle(text = stringResource(R.string.recipes).uppercase())
}

/**
 * The background is applied before the padding, so the 4dp horizontal and 2dp vertical padding
 * falls inside the black rounded area; swapping the two modifiers would leave the padding outside
 * the black fill. White text in the black8 style is widened with a 0.125em letter spacing.
 */
internal val lambda3: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.new_program),
        modifier = Modifier
            .background(color = colorBlack, shape = RoundedCornerShape(3.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = colorWhite,
        style = textStyles.black8.copy(letterSpacing = 0.125.em)
    )
}

/**
 * A single space drawn in transparent colour with the regular15 style and a 16sp line height takes
 * up the height of one such text line while showing nothing.
 */
internal val lambda4: @Composable () -> Unit = {
    Text(
        text = " ",
        color = Color.Transparent,
        style = textStyles.regular15.copy(
            lineHeight = 16.sp
        )
    )
}




/**
 * Five categories with sortOrder 0 to 4 are supplied, and only "Main" holds recipes (two of them),
 * so the other four categories reach the screen with empty recipe lists. The filters map is empty.
 * Date() is called inside the lambda body, so both dates take the current time each time this body
 * runs.
 */
internal val lambda5: @Composable () -> Unit = {
    FoodRecipeListScreen(
        state = FoodRecipeListStateUI().updateWithRecipes(
            categories = listOf(
                FoodRecipeCategory(categoryName = "Breakfast", sortOrder = 0, listRecipe = emptyList()),
                FoodRecipeCategory(
                    categoryName = "Main",
                    sortOrder = 1,
                    listRecipe = listOf(
                        FoodRecipe(
                            "1",
                            emptyList(),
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
                            null,
                            null,
                            false
                        ),
                        FoodRecipe(
                            "2",
                            listOf("Main"),
                            arrayListOf("Gluten-Free"),
                            "Cold salad",
                            true,
                            "A refreshing cold salad with grapefruit and fresh greens.",
                            23f,
                            "Grapefruit, Lettuce, Avocado",
                            "Grapefruit, Lettuce, Avocado",
                            "Mix ingredients and chill for 15 minutes.",
                            2,
                            0f,
                            Uri.parse("https://example.com/salad_grapefruit.png"),
                            Date(),
                            Date(),
                            mapOf(),
                            null,
                            null,
                            true
                        )
                    )
                ),
                FoodRecipeCategory(categoryName = "Desserts", sortOrder = 2, listRecipe = emptyList()),
                FoodRecipeCategory(categoryName = "Snacks", sortOrder = 3, listRecipe = emptyList()),
                FoodRecipeCategory(categoryName = "Sides", sortOrder = 4, listRecipe = emptyList())
            ),
            filters = mapOf()
        ),
        uiListener = object : FoodRecipeListScreenUiListener {
            // Every callback of this listener has an empty body, so searching, filtering,
            // switching tabs or pages and clicking a recipe in this rendering never change the
            // state passed in above.
            override fun onStartSearchClick() {
            }

            override fun onQueryChanged(query: String) {
            }

            override fun onSearchClick() {
            }

            override fun onClearQueryClick() {
            }

            override fun onFiltersClick() {
            }

            override fun onRemoveFilter(filter: FoodRecipeFilter) {
            }

            override fun onTabChanged(tab: FoodRecipeTab) {
            }

            override fun onPageChanged(page: Int) {
            }

            override fun onRecipeClick(recipe: FoodRecipeUI) {
            }

        }
    )
}
