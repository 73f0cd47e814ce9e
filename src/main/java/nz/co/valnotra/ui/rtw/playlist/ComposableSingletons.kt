/*
 * Supplies a preview composable that draws RTWPlaylistScreen from fixed sample state, with a
 * listener whose callbacks do nothing. The state holds a plain string title, a header label, two
 * category filter chips and three list items. Each list item is built with positional arguments.
 * Their dates are set from the current time with negative week and year offsets, so only those
 * dates change between runs. Because the listener ignores every event, the preview always shows
 * exactly the state built here.
 */
package nz.co.valnotra.ui.rtw.playlist

import androidx.compose.runtime.Composable
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.addYear
import nz.co.valnotra.utils.res

/**
 * Groups preview lambdas in nested objects named after the preview they serve.
 * RTWPlaylistScreenPreview holds the only one defined here.
 */
object ComposableSingletons {
    /**
     * lambda1 is internal and typed as a composable with no parameters, so code in the same module
     * can call it like any other composable.
     */
    object RTWPlaylistScreenPreview {
        /**
         * Sample content for previewing RTWPlaylistScreen.
         */
        internal val lambda1: @Composable () -> Unit = {
            RTWPlaylistScreen(
                state =
                    RTWPlaylistStateUI(
                        "Top views".res(),
                        ContentListHeaderState(
                            "248 WORKOUTS".res(),
                        ),
                        listOf(
                            FilterItemUI(
                                R.string.youtube_category_stretch.res(),
                                RTWCategoryFilter.DefinedCategory("", "Stretch"),
                            ),
                            FilterItemUI(
                                R.string.youtube_category_abs.res(),
                                RTWCategoryFilter.DefinedCategory("", "Abs"),
                            ),
                        ),
                        ContentListState(
                            content =
                                listOf(
                                    RTWListItemInfo(
                                        "1",
                                        "",
                                        "Full body strength & endurance",
                                        Date(),
                                        45,
                                        "Dumbbells, Mat".res(),
                                        "#strength #yoga".res(),
                                        2,
                                        true,
                                    ),
                                    RTWListItemInfo(
                                        "2",
                                        "",
                                        "HIIT Cardio Blast",
                                        Date().addWeek(-1),
                                        30,
                                        "No equipment".res(),
                                        "#cardio".res(),
                                        2,
                                        true,
                                    ),
                                    RTWListItemInfo(
                                        "2",
                                        "",
                                        "Yoga for Flexibility",
                                        Date().addYear(-1),
                                        30,
                                        "Ball, Yoga Mat, Dumbbells".res(),
                                        "#yoga".res(),
                                        2,
                                        true,
                                    ),
                                ),
                        ),
                    ),
                uiListener =
                    object : RTWPlaylistScreenUIListener {
                        // All nine callbacks below have empty bodies. Taps, filter removal and
                        // search in the preview therefore never reach the state passed above.
                        override fun onBackClick() {}

                        // Opening a workout does nothing here, so the preview never leaves this
                        // screen.
                        override fun onWorkoutClick(workout: RTWListItemInfo) {}

                        // No bookmark is toggled, so each item's favorite flag stays as it was
                        // built.
                        override fun onBookmarkWorkoutClick(workout: RTWListItemInfo) {}

                        override fun onFiltersClick() {}

                        // Removing a chip is ignored, so both category chips stay in view.
                        override fun onRemoveFilter(filter: RTWorkoutFilter) {}

                        override fun onSearchClick() {}

                        override fun onClearQueryClick() {}

                        // The typed query is dropped, so the list and header keep their sample
                        // values whatever is entered.
                        override fun onQueryChanged(query: String) {}

                        // Starting a search has no effect, just like the other search callbacks.
                        override fun onStartSearchClick() {}
                    },
            )
        }
    }
}
