/*
 * Renders one pager page of the recipe list as a vertical grid. The page index picks a tab's
 * content state from state.tabs by iteration order. syncFoodRecipeTabs uses the same order for the
 * keys, so page n and tab n must stay in step.
 */
package nz.co.valnotra.ui.food.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.VerticalGridContentList
import nz.co.valnotra.ui.food.entity.FoodRecipeUI

private class FoodRecipeTabPage(
    private val state: FoodRecipeListStateUI,
    private val pv: PaddingValues,
    private val uiListener: FoodRecipeListScreenUiListener,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // elementAt throws when page is not below the number of tabs. The cast is unchecked, so
        // the element type is not verified here.
        @Suppress("UNCHECKED_CAST")
        val contentState = state.tabs.values.elementAt(page) as ContentListState<FoodRecipeUI>
        // The outer padding is the caller's padding plus 6dp on top. Keying items by uuid keeps
        // their identity across updates, so animateItem can animate moves. A tap sends the tapped
        // item to onRecipeClick.
        VerticalGridContentList(
            state = contentState,
            modifier = Modifier
                .padding(pv)
                .padding(top = 6.dp),
            itemKey = { item -> item.uuid },
            contentPadding = PaddingValues(
                start = 30.dp,
                end = 30.dp,
                bottom = 60.dp,
            ),
            emptyContent = { placeholderContent() },
            itemContent = { item ->
                FoodRecipeItem(
                    modifier = Modifier.animateItem(),
                    item = item,
                    onClick = { uiListener.onRecipeClick(item) },
                )
            },
        )
    }
}

/**
 * One pager page: the recipe grid of the tab at that position.
 */
@Composable
internal fun PagerScope.FoodRecipeListPage(
    state: FoodRecipeListStateUI,
    paddingValues: PaddingValues,
    uiListener: FoodRecipeListScreenUiListener,
    page: Int,
) = FoodRecipeTabPage(state, paddingValues, uiListener).invoke(this, page)
