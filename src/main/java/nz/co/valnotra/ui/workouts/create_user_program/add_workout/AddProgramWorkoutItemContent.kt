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
 * Renders one row of the add-workout list; selection state is read from the shared state object
 * rather than stored per row.
 */
internal class AddProgramWorkoutItemContent(
    private val state: AddProgramWorkoutStateUI,
    private val uiListener: AddProgramWorkoutScreenUIListener
) {

    @Composable
    operator fun LazyItemScope.invoke(item: WorkoutListItem) {
        // Recomputed only when the item or the selected-ID set changes, so a selection toggle
        // re-evaluates every visible row but nothing else does.
        val isSelected = remember(item, state.selectedWorkoutsUuids.value) {
            state.selectedWorkoutsUuids.value.contains(item.id)
        }
        when (item) {
            is RTWListItemInfo -> {
                // Both click and item action are wrapped in listener objects bound to this item,
                // so each row reports its own item back.
                RTWListItem(
                    rtwInfo = item,
                    modifier = Modifier
                        .animateItem()
                        .clickableWithoutRipple(RtwItemClick(uiListener, item)),
                    rtwListItemDisplayMode = RTWListItemDisplayMode.SelectableItem,
                    isSelected = isSelected,
                    onItemAction = RtwItemAction(uiListener, item)
                )
            }

            is YouTubeWorkoutListItemInfo -> {
                YouTubeWorkoutListItem(
                    item = item,
                    modifier = Modifier
                        .animateItem()
                        .clickableWithoutRipple(YouTubeItemClick(uiListener, item)),
                    youTubeWorkoutListItemDisplayMode = YouTubeWorkoutListItemDisplayMode.SelectableItem,
                    isSelected = isSelected,
                    onItemAction = YouTubeItemAction(uiListener, item)
                )
            }

            is RestWorkoutListItemInfo -> {
                /* rests are not shown on this screen */
            }

            else -> { /* unhandled */ }
        }
    }

}
