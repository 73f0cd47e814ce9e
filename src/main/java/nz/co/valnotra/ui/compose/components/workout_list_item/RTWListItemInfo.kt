/*
 * Holds the display data for one realtime workout in a list, and its workout type is always
 * Realtime. Each instance gets its own favourite flag as a Compose MutableState, so UI that reads
 * it recomposes when the flag is toggled. The short date label is computed once, when the object
 * is built.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Date
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isCurrentYear

data class RTWListItemInfo(override val id: String,
                      val imageUrl: String,
                      val title: String,
                      val createdAtDate: Date,
                      val durationMin: Int,
                      val equipment: TextResource,
                      val description: TextResource,
                      val level: Int,
                      val isNew: Boolean = false,
                      val isFavorite: MutableState<Boolean> = mutableStateOf(false)
) : WorkoutListItem {

    /**
     * This is a getter, not a constructor value, so copy() cannot change the type.
     */
    override val workoutType: WorkoutType
        get() = WorkoutType.Realtime

    /**
     * This is evaluated once at construction, not on each read. Dates in the current year use the
     * pattern "d MMM", which omits the year, and other dates use "d MMM yyyy".
     */
    val createAt =
        createdAtDate.format(
            if (createdAtDate.isCurrentYear()) {
                "d MMM"
            } else {
                "d MMM yyyy"
            }
        )
}
