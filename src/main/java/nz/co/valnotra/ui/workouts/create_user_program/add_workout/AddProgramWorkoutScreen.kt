/*
 * Renders the screen for adding workouts to a user program as a Scaffold. The top bar stacks a
 * title, a search and filter header and the active filter chips, with a back button overlaid in
 * its top-left corner. The body is a list with a primary button pinned over its bottom edge. All
 * displayed data comes from one AddProgramWorkoutStateUI and every user action goes to
 * AddProgramWorkoutScreenUIListener, so nothing changes on screen until the caller passes a new
 * state.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.ContentList
import nz.co.valnotra.ui.compose.components.ContentListFilters
import nz.co.valnotra.ui.compose.components.ContentListHeader
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.TOP_BAR_HORIZONTAL_PADDING
import nz.co.valnotra.ui.compose.components.TOP_BAR_TOP_PADDING
import nz.co.valnotra.ui.compose.theme.colorBlueGrey
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.string

/**
 * Keeps no local state, so it can be recomposed with any state snapshot.
 */
@Composable
fun AddProgramWorkoutScreen(state: AddProgramWorkoutStateUI, uiListener: AddProgramWorkoutScreenUIListener) {
    Scaffold(
        topBar = {
            Box {
                // The Column holds the top-bar rows, and the Box after it is drawn over them, so
                // the back button sits above the title instead of taking a slot in the bar's
                // layout.
                Column {
                    // The title from state.title is resolved through string() and uppercased. The
                    // 26.dp bottom padding separates it from the header row below.
                    ValnoTraTopBar(
                        height = 72.dp,
                        contentPadding = PaddingValues(
                            start = TOP_BAR_HORIZONTAL_PADDING,
                            end = TOP_BAR_HORIZONTAL_PADDING,
                            bottom = 26.dp
                        ),
                        centerContent = { Text(text = state.title.string().uppercase()) }
                    )
                    // Each header event is passed as a method reference, so filter, query, search,
                    // clear and start-search events reach the listener unchanged.
                    ContentListHeader(
                        state = state.header,
                        titleStyle = textStyles.semibold12.copy(
                            letterSpacing = 0.25.em,
                            lineHeight = 18.sp
                        ),
                        onFiltersClick = uiListener::onShowFiltersClick,
                        onQueryChanged = uiListener::onQueryChanged,
                        onSearchClick = uiListener::onSearchClick,
                        onClearQueryClick = uiListener::onClearQueryClick,
                        onStartSearch = uiListener::onStartSearchClick,
                    )
                    // Active filters are only shown while at least one is applied
                    AnimatedVisibility(
                        visible = state.filters.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Hands the removed filter to the listener. The chip list only shrinks
                        // once a new state arrives.
                        ContentListFilters(
                            filters = state.filters,
                            onRemoveFilter = {
                                uiListener.onRemoveFilter(it)
                            }
                        )
                    }
                }
                // The 4.dp added to TOP_BAR_TOP_PADDING offsets the button from the top bar's own
                // top padding.
                Box(
                    modifier = Modifier
                        .padding(start = TOP_BAR_HORIZONTAL_PADDING, top = TOP_BAR_TOP_PADDING + 4.dp)
                        .align(Alignment.TopStart)
                ) {
                    // Pressing the blue-grey back button only calls onBackClick; navigation is
                    // left to the listener.
                    ValnoTraTopBarNavButton(colorBlueGrey) {
                        uiListener.onBackClick()
                    }
                }
            }
        },
        content = { pv ->
            Box {
                // padding(pv) keeps the list below the top bar, whose height grows while filter
                // chips are visible. The 130.dp bottom content padding lets the last item scroll
                // clear of the overlaid button. Items are keyed by id and typed by workoutType.
                ContentList(
                    state = state.content,
                    modifier = Modifier
                        .padding(pv)
                        .padding(top = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    contentPadding = PaddingValues(bottom = 130.dp),
                    itemContent = { ContentItem(it, state, uiListener) },
                    itemKey = { it.id },
                    itemContentType = { it.workoutType }
                )
                // Declared after the list in the same Box, so it is drawn over the list, pinned to
                // the bottom center with 30.dp side and 34.dp bottom margins.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .padding(bottom = 34.dp)
                        .align(Alignment.BottomCenter),
                    state = state.addWorkoutsButton,
                    type = ButtonType.PRIMARY,
                    onClick = AddWorkoutsClick(uiListener)
                )
            }
        }
    )
}

@Composable
private fun Preview() {
    // The same preview as AddProgramWorkoutPreview, which fills every listener member.
    AddProgramWorkoutPreview()
}
