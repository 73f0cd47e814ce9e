/*
 * Renders a design-time preview of the rest-day list item, stacking one row per display mode in a
 * lazy column spaced 24 dp apart, all built from one shared info object.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.utils.res

@Preview
@Composable
private fun RestWorkoutListItemInfoPreview() {
    val info = RestWorkoutListItemInfo(
        "",
        "TODO:",
        "Rest day".res(),
        "We'll show a text to help you spend your rest day well for your mental and physical health.".res()
    )
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Driving the rows from entries keeps the preview in step with the enum as modes are added
        // or removed.
        items(RestWorkoutListItemDisplayMode.entries) { mode ->
            RestWorkoutListItem(
                info = info,
                displayMode = mode
            )
        }
    }
}
