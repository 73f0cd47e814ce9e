/*
 * Holds the state of a workout list screen: playlists, filter chips, a header, the list content
 * and two notification flags. updateWithFilters turns raw workouts and the active filter map into
 * list items, a workout-count title and chips for the filters. toggleBookmark flips the favorite
 * mark of matching items. Both methods change the header and content holders in place rather than
 * building new ones.
 */
package nz.co.valnotra.ui.rtw.list

import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.applyFilters
import nz.co.valnotra.m.pojo.lastModifiedOnes
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.toRTWListItemInfo
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.rtw.entity.RTWPlaylistItem
import nz.co.valnotra.ui.rtw.entity.title
import nz.co.valnotra.utils.pluralWithArgs

data class RTWListStateUI(
    val playlists: List<RTWPlaylistItem> = listOf(),
    val header: ContentListHeaderState = ContentListHeaderState(),
    val filters: List<FilterItemUI<RTWorkoutFilter>> = listOf(),
    val content: ContentListState<RTWListItemInfo> = ContentListState(),
    val hasNotifications: Boolean = false,
    val hasUnreadNotifications: Boolean = false,
) {
    fun updateWithFilters(
        workouts: List<ApiRTW>,
        filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>,
    ): RTWListStateUI {
        val filteredWorkouts = workouts.applyFilters(filters)
        val workoutUis = filteredWorkouts.map { it.toRTWListItemInfo() }
        val filterUis =
            filters.values.toList().lastModifiedOnes().map {
                FilterItemUI<RTWorkoutFilter>(
                    it.title(true),
                    it,
                )
            }
        // copy is shallow, so header and content are the same objects this instance holds and the
        // changes made in apply show on the receiver too. Only filters is replaced; playlists and
        // the notification flags carry over unchanged.
        return copy(filters = filterUis).apply {
            // The filtered count picks the plural form and is also its format argument: 3 filtered
            // workouts selects the form for 3 and passes 3 into it.
            header.titleState.value = R.plurals.workouts_quantity.pluralWithArgs(workoutUis.size, listOf(workoutUis.size))
            content.let {
                it.isEmpty = workoutUis.isEmpty()
                it.content = workoutUis
            }
        }
    }

    fun toggleBookmark(workout: RTWListItemInfo) {
        // Each item whose id matches flips, so items sharing an id toggle together. With no match
        // the list stays as it was.
        content.content.forEach {
            if (it.id == workout.id) it.isFavorite.value = !it.isFavorite.value
        }
    }
}
