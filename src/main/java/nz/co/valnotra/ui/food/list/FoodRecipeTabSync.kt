/*
 * Reports the pager's current page to the listener as the selected tab key for as long as the
 * caller's coroutine runs.
 */
package nz.co.valnotra.ui.food.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/**
 * debounce(100) drops pages that pass quickly: swiping from page 0 through 1 to 2 within 100ms
 * reports only tab 2.
 */
@OptIn(FlowPreview::class)
internal suspend fun syncFoodRecipeTabs(
    pagerState: PagerState,
    state: FoodRecipeListStateUI,
    uiListener: FoodRecipeListScreenUiListener
) {
    // Report the settled pager page as the selected tab
    snapshotFlow { pagerState.currentPage }
        .debounce(100L)
        .collect { page ->
            uiListener.onTabChanged(state.tabs.keys.elementAt(page))
        }
}
