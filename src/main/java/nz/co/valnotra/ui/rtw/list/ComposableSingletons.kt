/*
 * Supplies two ready-made composable lambdas for the workout list feature: a white, upper-cased
 * top bar title, and a complete RTWListScreen fed with fixed sample playlists, filters and
 * workouts. The second lambda builds an RTWListStateUI by hand and pairs it with a listener whose
 * callbacks all do nothing, so the screen renders but ignores every interaction. Nothing here
 * reads a view model or stores state between calls, and each invocation rebuilds all the data from
 * scratch.
 */
package nz.co.valnotra.ui.rtw.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.rtw.entity.RTWPlaylistItem
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.addYear
import nz.co.valnotra.utils.res

@Suppress("ObjectPropertyName")
object ComposableSingletons {
    /**
     * Takes a RowScope receiver so it can be placed in a row-based slot such as a top bar; the
     * title string resource is upper-cased before being drawn.
     */
    @Suppress("PropertyName")
    val lambda1: @Composable RowScope.() -> Unit = {
        ValnoTraTopBarTitle(text = stringResource(R.string.rtw_list_title).uppercase(), color = colorWhite)
    }

    /**
     * Each playlist pairs a drawable cover with a display name, and the notification flag is set
     * to true. Workout dates are built from the current time, with addWeek(-1) and addYear(-1)
     * used so the items carry different creation dates.
     */
    @Suppress("PropertyName")
    val lambda2: @Composable () -> Unit = {
        val polygon1 = R.drawable.cover_maddie
        val polygon2 = R.drawable.cover_liney
        val polygon3 = R.drawable.cover_arianna
        val polygon4 = R.drawable.cover_helena
        val polygon5 = R.drawable.cover_beginner
        val playlists = listOf(
            RTWPlaylistItem(polygon1, "Avery"),
            RTWPlaylistItem(polygon2, "Jordan"),
            RTWPlaylistItem(polygon3, "Casey"),
            RTWPlaylistItem(polygon4, "Riley"),
            RTWPlaylistItem(polygon5, "Beginner")
        )
        RTWListScreen(
            RTWListStateUI(
                playlists = playlists,
                header = ContentListHeaderState("248 WORKOUTS".res()),
                filters = listOf(
                    FilterItemUI(
                        R.string.youtube_category_stretch.res(), RTWCategoryFilter.DefinedCategory(
                            "", "Stretch"
                        )
                    ),
                    FilterItemUI(
                        R.string.youtube_category_abs.res(), RTWCategoryFilter.DefinedCategory(
                            "", "Abs"
                        )
                    ),
                ),
                content = ContentListState<RTWListItemInfo>(content = listOf(
                    RTWListItemInfo(
                        id = "1",
                        imageUrl = "",
                        title = "Full body strength & endurance",
                        createdAtDate = Date(), durationMin = 45,
                        equipment = "Dumbbells, Mat".res(),
                        description = "#strength #yoga".res(), level = 2, isNew = true
                    ),
                    RTWListItemInfo(
                        id = "2",
                        imageUrl = "",
                        title = "HIIT Cardio Blast",
                        createdAtDate = Date().addWeek(-1), durationMin = 30,
                        equipment = "No equipment".res(), description = "#cardio".res(), level = 2,
                        isNew = true
                    ),
                    RTWListItemInfo(
                        id = "2", imageUrl = "", title = "Yoga for Flexibility",
                        createdAtDate = Date().addYear(-1), durationMin = 30,
                        equipment = "Ball, Yoga Mat, Dumbbells".res(), description = "#yoga".res(),
                        level = 2, isNew = true
                    ),
                )),
                hasNotifications = true
            ),
            object : RTWListScreenUIListener {
                // Every callback in this object is empty, so typing a query, tapping filters,
                // opening notifications, choosing a playlist or bookmarking a workout changes
                // nothing on screen.
                override fun onQueryChanged(query: String) {}
                override fun onStartSearchClick() {}
                override fun onSearchClick() {}
                override fun onClearQueryClick() {}
                override fun onFiltersClick() {}
                override fun onRemoveFilter(filter: RTWorkoutFilter) {}
                override fun onNotificationsClick() {}
                override fun onPlaylistClick(playlist: RTWPlaylistItem) {}
                override fun onWorkoutClick(workout: RTWListItemInfo) {}
                override fun onBookmarkWorkoutClick(workout: RTWListItemInfo) {}
            }
        )
    }
}
