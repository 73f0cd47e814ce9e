/*
 * Draws the collapsing header of the recipe list: a search and filter header and, below it, a row
 * of chips for the active filters that fades in and out. FoodRecipeListToolbarContent holds the
 * scroll behaviour, the UI state and the listener, and CollapsingBackground builds one and invokes
 * it on each composition. Header events and chip taps go straight to the listener, and the state
 * is only read here.
 */
package nz.co.valnotra.ui.food.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.components.ContentListHeader
import nz.co.valnotra.ui.compose.components.ContentListHeaderCollapsingContainer
import nz.co.valnotra.ui.compose.components.FilterChip
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbarScrollBehavior
import nz.co.valnotra.utils.string

/**
 * Implements a composable function type, so its fields act as captured arguments. Each call of
 * CollapsingBackground makes a fresh instance, so nothing is kept between recompositions.
 */
private class FoodRecipeListToolbarContent(
    private val toolbarScrollBehaviour: CollapsingToolbarScrollBehavior,
    private val state: FoodRecipeListStateUI,
    private val uiListener: FoodRecipeListScreenUiListener,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The scroll behaviour goes only to this container; the header and the chips inside it
        // never read it.
        ContentListHeaderCollapsingContainer(toolbarScrollBehaviour) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ContentListHeader(
                    state = state.header,
                    onFiltersClick = uiListener::onFiltersClick,
                    onSearchClick = uiListener::onSearchClick,
                    onQueryChanged = uiListener::onQueryChanged,
                    onClearQueryClick = uiListener::onClearQueryClick,
                    onStartSearch = uiListener::onStartSearchClick,
                )
                // The chip row exists only while at least one filter is set. When the list becomes
                // empty, the row fades out rather than leaving a blank padded strip.
                AnimatedVisibility(
                    visible = state.filters.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    FoodRecipeFilterChips(state, uiListener)
                }
            }
        }
    }
}

/**
 * The toolbar of the recipe list: search, filters and the chips of the changed filters.
 */
@Composable
internal fun CollapsingBackground(
    state: FoodRecipeListStateUI,
    scrollBehavior: CollapsingToolbarScrollBehavior,
    uiListener: FoodRecipeListScreenUiListener,
) = FoodRecipeListToolbarContent(scrollBehavior, state, uiListener).invoke()

/**
 * One chip per changed filter; a tap removes that filter.
 */
@Composable
internal fun FoodRecipeFilterChips(state: FoodRecipeListStateUI, uiListener: FoodRecipeListScreenUiListener) {
    // Padding comes after horizontalScroll, so the 28dp insets belong to the scrolled content and
    // move with the chips instead of staying as a fixed margin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 28.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each chip passes back the filter's domainItem, not the UI wrapper, so the listener
        // receives the domain value.
        state.filters.forEach { filter ->
            FilterChip(text = filter.title.string(), onClick = { uiListener.onRemoveFilter(filter.domainItem) })
        }
    }
}
