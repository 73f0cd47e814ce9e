/*
 * Collects the user actions the workout list screen reports: query edits, search, filter,
 * notification, playlist, workout and bookmark taps. The fragment passes its view model as the
 * implementation.
 */
package nz.co.valnotra.ui.rtw.list

import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.rtw.entity.RTWPlaylistItem

interface RTWListScreenUIListener {
    fun onQueryChanged(query: String)
    fun onStartSearchClick()
    fun onSearchClick()
    fun onClearQueryClick()
    fun onFiltersClick()
    fun onRemoveFilter(filter: RTWorkoutFilter)
    fun onNotificationsClick()
    fun onPlaylistClick(playlist: RTWPlaylistItem)
    fun onWorkoutClick(workout: RTWListItemInfo)
    fun onBookmarkWorkoutClick(workout: RTWListItemInfo)
}
