/*
 * Renders the recipe-filter popup as a stateless view. Every label, row state and the save
 * button's enabled flag are read from FoodRecipeFiltersStateUI, and every tap goes to a
 * FoodRecipeFiltersScreenUiListener method reference, so the screen holds no state of its own.
 * Header texts are resolved through the string() extension, while the footer label comes from a
 * string resource. Closing the popup is left to the caller's onDismiss.
 */
package nz.co.valnotra.ui.food.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.FilterRow
import nz.co.valnotra.ui.compose.components.FilterRowColumnContainer
import nz.co.valnotra.ui.compose.components.ValnoTraPopup
import nz.co.valnotra.ui.compose.components.ValnoTraPopupFooterButton
import nz.co.valnotra.ui.compose.components.ValnoTraPopupHeader
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.utils.string

@Composable
fun FoodRecipeFiltersScreen(
    state: FoodRecipeFiltersStateUI,
    uiListener: FoodRecipeFiltersScreenUiListener,
    onDismiss: () -> Unit,
) {
    ValnoTraPopup(
        onDismiss = onDismiss,
        header = {
            ValnoTraPopupHeader(
                title = state.title.string(),
                subtitle = state.subtitle.string(),
            )
        },
        content = {
            FilterRowColumnContainer {
                // Rows are composed in this order: sort, dietary, favourites, the three allergen
                // rows, then units, so reordering these calls reorders the popup.
                FilterRow(
                    state = state.sort,
                    spacer = {},
                    onClick = uiListener::pickSortingClick,
                )
                FilterRow(
                    state = state.dietary,
                    onClick = uiListener::pickDietaryClick,
                )
                FilterRow(
                    state = state.favourites,
                    onClick = uiListener::pickFavouritesClick,
                )
                // Only the three allergen rows pass a drawable icon; the others keep FilterRow's
                // default icon argument.
                FilterRow(
                    state = state.glutenFree,
                    icon = R.drawable.ic_gluten_free,
                    onClick = uiListener::pickGlutenFreeClick,
                )
                FilterRow(
                    state = state.dairyFree,
                    icon = R.drawable.ic_diary_free,
                    onClick = uiListener::pickDairyFreeClick,
                )
                // Like the sort row, this row passes an empty spacer lambda, so nothing is
                // composed in that slot, unlike rows keeping FilterRow's default.
                FilterRow(
                    state = state.nutFree,
                    icon = R.drawable.ic_nut_free,
                    spacer = {},
                    onClick = uiListener::pickNutFreeClick,
                )
                FilterRow(
                    state = state.units,
                    onClick = uiListener::pickUnitsClick,
                )
            }
        },
        footer = {
            ValnoTraPopupFooterButton(
                title = stringResource(R.string.save_filters_btn),
                enabled = state.isSaveEnabled,
                onClick = uiListener::onSaveClick,
            )
        },
    )
}

@Composable
private fun Preview() {
    ValnotraTheme {

    }
}
