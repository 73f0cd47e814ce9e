/*
 * Holds composable lambdas as fields of one object, so callers reuse the stored instance instead
 * of building a new one.
 */
package nz.co.valnotra.ui.food.filters

import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.FilterRowSpacer

@Suppress("ktlint")
internal object ComposableSingletonsFoodRecipeFiltersScreenKt {
    /**
     * Draws only the filter row spacer; lambda_2 does the same.
     */
    internal var lambda_1: @Composable (() -> Unit) = {
        FilterRowSpacer()
    }

    internal var lambda_2: @Composable (() -> Unit) = {
        FilterRowSpacer()
    }

    /**
     * Shows the filters screen with a default state and a listener whose handlers all do nothing,
     * so taps change nothing; the trailing empty lambda fills the screen's last parameter.
     */
    internal var lambda_3: @Composable (() -> Unit) = {
        FoodRecipeFiltersScreen(FoodRecipeFiltersStateUI(), object : FoodRecipeFiltersScreenUiListener {
            override fun onSaveClick() {
            }

            override fun pickDairyFreeClick() {
            }

            override fun pickDietaryClick() {
            }

            override fun pickFavouritesClick() {
            }

            override fun pickGlutenFreeClick() {
            }

            override fun pickNutFreeClick() {
            }

            override fun pickSortingClick() {
            }

            override fun pickUnitsClick() {
            }
        }) { }
    }
}
