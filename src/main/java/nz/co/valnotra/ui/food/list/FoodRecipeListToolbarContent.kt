package nz.co.valnotra.ui.food.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import nz.co.valnotra.ui.compose.components.ContentListHeader
import nz.co.valnotra.ui.compose.components.ContentListHeaderCollapsingContainer
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbarScrollBehavior

/**
 * Implemented as a composable function object so it can be passed directly wherever a toolbar
 * content lambda is expected.
 */
private class FoodRecipeListToolbarContent(
    private val toolbarScrollBehaviour: CollapsingToolbarScrollBehavior,
    private val state: FoodRecipeListStateUI,
    private val uiListener: FoodRecipeListScreenUiListener,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The container takes the shared scroll behaviour so the header collapses together with
        // the pager content scrolling below it.
        ContentListHeaderCollapsingContainer(toolbarScrollBehaviour) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each floating action is built from the same listener, so header taps reach the
                // screen's single listener.
                ContentListHeader(
                    title = state.header,
                    fabMain = headerAction1(uiListener),
                    fabTopStart = headerAction2(uiListener),
                    fabTopCenter = headerAction3(uiListener),
                    fabBottomStart = headerAction4(uiListener),
                    fabBottomEnd = headerAction5(uiListener),
                )
                // The filter chip row fades in and out instead of leaving an empty gap when there
                // are no filters; the header above stays in place either way.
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
