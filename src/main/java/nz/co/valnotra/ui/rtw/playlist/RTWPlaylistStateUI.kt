/*
 * Holds the playlist screen state and rebuilds it from workouts and the active filters, with a
 * bookmark toggle for listed items. Header and content are mutable holders that the data-class
 * copy() shares with the previous state, so updates write into those same objects rather than
 * replacing them.
 */
package nz.co.valnotra.ui.rtw.playlist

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
import nz.co.valnotra.ui.rtw.entity.title
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.res

data class RTWPlaylistStateUI(
    val playlistName: TextResource = "".res(),
    val header: ContentListHeaderState = ContentListHeaderState(),
    val filters: List<FilterItemUI<RTWorkoutFilter>> = emptyList(),
    val content: ContentListState<RTWListItemInfo> = ContentListState(),
) {
    fun updateWithFilters(
        workouts: List<ApiRTW>,
        filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>,
        playlistFilter: RTWorkoutFilter,
    ): RTWPlaylistStateUI {
        // Example: with a Sort playlist filter and 120 matching workouts, only the first 50 are
        // kept and the header shows 50; other playlist filter types keep every match.
        val list = workouts.applyFilters(filters)
            .run { if (playlistFilter.type == RTWorkoutFilter.Type.Sort) take(50) else this }
            .map { it.toRTWListItemInfo() }

        return copy(
            filters = filters.values
                .toList()
                .filter { it.type != playlistFilter.type }
                .lastModifiedOnes()
                .map { FilterItemUI(it.title(full = true), it) }
        ).also { state ->
            state.header.titleState.value = R.plurals.workouts_quantity.pluralWithArgs(list.size, listOf(list.size))
            state.content.isEmpty = list.isEmpty()
            state.content.content = list
        }
    }

    /**
     * Flips isFavorite on every loaded item with the same id and returns Unit, not a new state.
     */
    fun toggleBookmark(workout: RTWListItemInfo) = content.content.forEach {
        if (it.id == workout.id) it.isFavorite.value = !it.isFavorite.value
    }
}
