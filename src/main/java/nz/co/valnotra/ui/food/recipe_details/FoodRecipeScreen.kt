/*
 * Draws the screen from FoodRecipeStateUI and sends back, bookmark and collaborator taps to the
 * listener. The only state it keeps is the open instructions tab, and the unit choice arrives with
 * stateUI. While the recipe is null, the top bar shows only back and the body is a loading
 * indicator. Once the recipe is loaded, a single scrolling column stacks the content, and the tab
 * and unit filter together choose which of four texts fills the last block.
 */
package nz.co.valnotra.ui.food.recipe_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter
import nz.co.valnotra.ui.compose.components.LoadingIndicatorFullSize
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorValnotraMint
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Recipe details: photo, title, cooking time, diet options, the collaborator's link, and the
 * ingredients or the method in the units the filters chose. Back and bookmark sit in the top bar.
 */
@Composable
fun FoodRecipeScreen(
    stateUI: FoodRecipeStateUI,
    listener: FoodRecipeScreenUiListener,
) {
    // A null recipe means it is still loading, and that hides the bookmark and triggers the early
    // return below.
    val recipe = stateUI.recipe
    // The tab is held only by remember, so it starts at Ingredients each time the screen enters
    // composition.
    var tab by remember { mutableStateOf(FoodRecipeInstructionsTab.Ingredients) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorWhite)
    ) {
        // The top bar sits above the loading check, so back can be tapped while the recipe loads.
        ValnoTraTopBar(
            startContent = { ValnoTraTopBarNavButton(onClick = listener::onBackClick) },
            endContent = {
                // A bookmarked recipe shows the icon at full colour, one that is not shows it faded.
                if (recipe != null) Image(
                    painter = painterResource(R.drawable.ic_bookmark_border),
                    contentDescription = null,
                    alpha = if (recipe.bookmarked) 1f else 0.3f,
                    modifier = Modifier.clickableWithoutRipple(listener::onBookmarkClick),
                )
            },
        )
        // Leaving the outer column here means nothing below the top bar is drawn until a recipe is
        // present.
        if (recipe == null) {
            LoadingIndicatorFullSize()
            return@Column
        }
        // Only this body scrolls, and the top bar stays fixed above it. Children are spaced 12dp
        // apart.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 30.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The image is cropped to the full width at a fixed 220dp height.
            Image(
                painter = rememberAsyncImagePainter(model = recipe.imageUrl),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp),
            )
            Text(text = recipe.title, style = textStyles.semibold24, color = colorBlack)
            Text(text = recipe.cookingTimeLongTitle, style = textStyles.bold12, color = colorGrey)
            // Options are joined with a middle dot, so ["Vegan", "Dairy free"] gives "Vegan ·
            // Dairy free". An empty list leaves the line out.
            if (recipe.options.isNotEmpty())
                Text(text = recipe.options.joinToString(" · "), style = textStyles.regular14)
            // The collaborator's name is shown, and tappable, only when the recipe has one.
            recipe.collab?.let { collab ->
                Text(
                    text = collab.name,
                    style = textStyles.semibold14,
                    color = colorValnotraMint,
                    modifier = Modifier.clickableWithoutRipple(listener::onViewCollabClick),
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // Draws one capitalised label per tab in declaration order, such as INGREDIENTS. A
                // tap selects that tab, which is drawn mint while the rest are grey.
                FoodRecipeInstructionsTab.entries.forEach { item ->
                    Text(
                        text = item.name.uppercase(),
                        style = textStyles.bold14,
                        color = if (item == tab) colorValnotraMint else colorGrey,
                        modifier = Modifier.clickableWithoutRipple { tab = item },
                    )
                }
            }
            // Only the Imperial filter gives imperial text, and every other filter value falls
            // back to metric.
            val imperial = stateUI.unitsFilter == FoodRecipeUnitsFilter.Imperial
            // For example, Method with a non-imperial filter shows methodMetric. The 40dp bottom
            // padding leaves space below the last line.
            Text(
                text = when (tab) {
                    FoodRecipeInstructionsTab.Ingredients ->
                        if (imperial) recipe.ingredientsImperial else recipe.ingredientsMetric
                    FoodRecipeInstructionsTab.Method ->
                        if (imperial) recipe.methodImperial else recipe.methodMetric
                },
                style = textStyles.regular16,
                modifier = Modifier.padding(bottom = 40.dp),
            )
        }
    }
}
