/*
 * Renders one row of the add-workout list. ContentItem builds an AddProgramWorkoutItemContent and
 * runs its LazyItemScope invoke, which picks a row composable from the item's runtime type.
 * Selection comes from state.selectedWorkoutsUuids. Both the row tap and its select control go
 * through small callable classes to uiListener.onWorkoutClick.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemDisplayMode
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.RestWorkoutListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemDisplayMode
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemInfo

/**
 * Holds state and listener so the row builder can run as an extension on LazyItemScope;
 * ContentItem builds a new instance on each call.
 */
internal class AddProgramWorkoutItemContent(
    private val state: AddProgramWorkoutStateUI,
    private val uiListener: AddProgramWorkoutScreenUIListener
) {

    @Composable
    operator fun LazyItemScope.invoke(item: WorkoutListItem) {
        // Keyed on the item and the current selection set, so the membership check reruns only
        // when either changes (keys compare by equality); for example, adding this item's id to
        // the set makes isSelected true on the next recomposition.
        val isSelected = remember(item, state.selectedWorkoutsUuids.value) {
            state.selectedWorkoutsUuids.value.contains(item.id)
        }
        // The row is chosen by runtime class; RestWorkoutListItemInfo and any other subtype emit
        // nothing, leaving that list slot empty.
        when (item) {
            is RTWListItemInfo -> {
                RTWListItem(
                    info = item,
                    modifier = Modifier
                        .animateItem()
                        .clickableWithoutRipple(RtwItemClick(uiListener, item)),
                    displayMode = RTWListItemDisplayMode.SelectableItem,
                    isSelected = isSelected,
                    onSelectClick = RtwItemAction(uiListener, item)
                )
            }

            is YouTubeWorkoutListItemInfo -> {
                YouTubeWorkoutListItem(
                    info = item,
                    modifier = Modifier
                        .animateItem()
                        .clickableWithoutRipple(YouTubeItemClick(uiListener, item)),
                    displayMode = YouTubeWorkoutListItemDisplayMode.SelectableItem,
                    isSelected = isSelected,
                    onSelectClick = YouTubeItemAction(uiListener, item)
                )
            }

            is RestWorkoutListItemInfo -> {
                /* rests are not shown on this screen */
            }

            else -> { /* unhandled */ }
        }
    }

}

/**
 * One row of the add-workout list, as ContentList's item content.
 */
@Composable
internal fun LazyItemScope.ContentItem(
    item: WorkoutListItem,
    state: AddProgramWorkoutStateUI,
    uiListener: AddProgramWorkoutScreenUIListener,
) = with(AddProgramWorkoutItemContent(state, uiListener)) { invoke(item) }

/**
 * A tap on a real-time workout row toggles its selection.
 */
internal class RtwItemClick(
    private val uiListener: AddProgramWorkoutScreenUIListener,
    private val item: RTWListItemInfo,
) : () -> Unit {
    override fun invoke() = uiListener.onWorkoutClick(item)
}

/**
 * The row's select button does the same as a tap on the row.
 */
internal class RtwItemAction(
    private val uiListener: AddProgramWorkoutScreenUIListener,
    private val item: RTWListItemInfo,
) : () -> Unit {
    override fun invoke() = uiListener.onWorkoutClick(item)
}

/**
 * A tap on a YouTube workout row passes the item to onWorkoutClick, the same handler the real-time
 * rows use.
 */
internal class YouTubeItemClick(
    private val uiListener: AddProgramWorkoutScreenUIListener,
    private val item: YouTubeWorkoutListItemInfo,
) : () -> Unit {
    override fun invoke() = uiListener.onWorkoutClick(item)
}

/**
 * The select control of a YouTube row is routed to the same onWorkoutClick call as a tap on the
 * row.
 */
internal class YouTubeItemAction(
    private val uiListener: AddProgramWorkoutScreenUIListener,
    private val item: YouTubeWorkoutListItemInfo,
) : () -> Unit {
    override fun invoke() = uiListener.onWorkoutClick(item)
}
