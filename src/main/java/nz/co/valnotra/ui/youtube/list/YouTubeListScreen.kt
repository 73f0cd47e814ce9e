/*
 * Builds a workout list screen under a collapsing top bar, where list scrolling collapses the top
 * area. The collapsing part holds a top bar and a horizontally scrolling tab row. The pinned
 * toolbar holds a search and filter header and, while filters are active, a row of removable
 * filter chips. The body lists workouts. State comes in as YouTubeListStateUI values read during
 * composition, and each user action wired here goes out through a YouTubeListScreenUIListener
 * callback, so the composables keep no state beyond scroll positions.
 */
package nz.co.valnotra.ui.youtube.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.components.ContentList
import nz.co.valnotra.ui.compose.components.ContentListHeader
import nz.co.valnotra.ui.compose.components.ContentListHeaderCollapsingContainer
import nz.co.valnotra.ui.compose.components.FilterChip
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbar
import nz.co.valnotra.ui.compose.components.collapsing.rememberCollapsingToolbarScrollBehavior
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItem
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.youtube.composables.YoutubeTab
import nz.co.valnotra.ui.youtube.util.tabIconResId
import nz.co.valnotra.ui.youtube.util.tabTitleResId
import nz.co.valnotra.utils.string

@Composable
fun YouTubeListScreen(
    state: YouTubeListStateUI,
    uiListener: YouTubeListScreenUIListener,
) {
    // One behaviour object feeds both ends: the Scaffold's nestedScroll modifier passes it the
    // list's scroll deltas, and CollapsingToolbar and the header container read it to collapse, so
    // both must share the same instance.
    val toolbarScrollBehaviour = rememberCollapsingToolbarScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(toolbarScrollBehaviour.nestedScrollConnection),
        topBar = {
            CollapsingToolbar(
                scrollBehavior = toolbarScrollBehaviour,
                collapsingContent = {
                    CollapsingContent(
                        state = state,
                        uiListener = uiListener,
                    )
                },
                toolbar = {
                    ContentListHeaderCollapsingContainer(
                        scrollBehavior = toolbarScrollBehaviour,
                    ) {
                        // Header events go out as method references on the listener, and the
                        // header receives its display data only through state.header.
                        ContentListHeader(
                            state = state.header,
                            onFiltersClick = uiListener::onShowFilters,
                            onSearchClick = uiListener::onSearchClick,
                            onQueryChanged = uiListener::onQueryChanged,
                            onClearQueryClick = uiListener::onClearQueryClick,
                            onStartSearch = uiListener::onStartSearchClick,
                        )

                        // The chip row fades out when the filter list is empty instead of leaving
                        // an empty padded strip.
                        AnimatedVisibility(
                            visible = state.filters.value.isNotEmpty(),
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            // Remembered inside AnimatedVisibility, so the scroll position is
                            // dropped after the row fades out, and the row starts scrolled to the
                            // beginning each time filters reappear.
                            val scrollState = rememberScrollState()

                            // Padding placed after horizontalScroll pads the scrolled content, so
                            // the chips start and end 28dp in from the edges but can still scroll
                            // out to the screen edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .horizontalScroll(scrollState)
                                    .padding(horizontal = 28.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Each chip returns its own domainItem rather than the UI wrapper;
                                // with three filters, tapping the second sends only that filter's
                                // item to onRemoveFilter.
                                state.filters.value.forEach { filter ->
                                    FilterChip(
                                        text = filter.title.string(),
                                        onClick = {
                                            uiListener.onRemoveFilter(filter.domainItem)
                                        }
                                    )
                                }
                            }
                        }
                    }
                },
                backgroundColor = colorBlack,
            )
        },
    ) { paddingValues ->
        ContentList(
            state = state.content.value,
            modifier = Modifier
                .padding(paddingValues)
                .padding(top = 6.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            itemKey = { it.workout.uuid },
            itemContentType = { "workout" },
            itemContent = { item ->
                YouTubeWorkoutListItem(
                    info = item.ui,
                    modifier = Modifier
                        .animateItem()
                        .clickableWithoutRipple {
                            // Rows are keyed by workout.uuid, which lets animateItem follow a row
                            // when the list changes; keys in a lazy list must be unique, so
                            // duplicate uuids would fail. A click passes the domain workout, not
                            // the UI info, and shows no ripple.
                            uiListener.onWorkoutItemClick(item.workout)
                        },
                )
            },
            emptyContent = ComposableSingletonsYouTubeListScreenKt.lambda1,
        )
    }
}

/**
 * Builds the area that collapses away: a black top bar above a row of tabs, stacked and centred
 * horizontally.
 */
@Composable
internal fun CollapsingContent(
    state: YouTubeListStateUI,
    uiListener: YouTubeListScreenUIListener,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ValnoTraTopBar(
            backgroundColor = colorBlack,
            contentColor = colorWhite,
            centerContent = ComposableSingletonsYouTubeListScreenKt.lambda2,
        )

        val scrollState = rememberScrollState()

        // As with the chip row, the 22dp padding sits inside the scroll, and the minimum height of
        // 60dp keeps the row from shrinking when there are few or no tabs.
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(horizontal = 22.dp)
                .heightIn(min = 60.dp),
        ) {
            // Each tab is drawn from its own icon and title resource, and a click passes the tab
            // value itself to onYouTubeTabClick.
            state.tabs.value.forEach { tab ->
                YoutubeTab(
                    iconId = tab.tabIconResId,
                    title = stringResource(tab.tabTitleResId),
                    onClick = {
                        uiListener.onYouTubeTabClick(tab)
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The theme wrapper lets the screen's theme-dependent styling resolve in the preview.
    ValnotraTheme {
        // The preview builds with empty state, so neither tabs nor filters show anything.
        ComposableSingletonsYouTubeListScreenKt.lambda3()
    }
}
