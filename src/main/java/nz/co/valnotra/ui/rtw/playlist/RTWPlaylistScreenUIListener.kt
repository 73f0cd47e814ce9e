/*
 * Callbacks the playlist screen raises for back navigation, search query editing, opening and
 * removing filters, and workout taps and bookmarks; each passes the item or text involved.
 */
package nz.co.valnotra.ui.rtw.playlist

import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo

interface RTWPlaylistScreenUIListener {
    fun onBackClick()

    fun onBookmarkWorkoutClick(workout: RTWListItemInfo)

    fun onClearQueryClick()

    fun onFiltersClick()

    fun onQueryChanged(query: String)

    fun onRemoveFilter(filter: RTWorkoutFilter)

    fun onSearchClick()

    fun onStartSearchClick()

    fun onWorkoutClick(workout: RTWListItemInfo)
}
