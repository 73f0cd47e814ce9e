/*
 * Renders a design-time preview showing one workout list item in every display mode, plus a
 * selected row, in a lazy column spaced 24 dp apart. A single info object feeds every row, so rows
 * differ only by mode and selection.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Date
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.res

@Preview
@Composable
private fun RTWListItemPreview() {
    val tags = "#abs #standing".res()
    val date = Date().addWeek(-1)
    val equipment = "Dumbbells, Stretch band".res()
    val info = RTWListItemInfo(
        "",
        "",
        "DAILY ABS",
        date,
        5,
        equipment,
        tags,
        2
    )
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Iterating entries means any display mode added to the enum appears here without editing
        // the preview.
        items(RTWListItemDisplayMode.entries) { mode ->
            RTWListItem(
                info = info,
                displayMode = mode
            )
        }
        // The rows above leave isSelected at its default, so this extra row shows the selectable
        // mode in its selected state.
        item {
            RTWListItem(
                info = info.copy(),
                displayMode = RTWListItemDisplayMode.SelectableItem,
                isSelected = true
            )
        }
    }
}
