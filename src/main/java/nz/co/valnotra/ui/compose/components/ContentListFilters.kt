package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.m.pojo.Filter
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.utils.string

/**
 * The applied filters of a content list as a scrolling row of chips; tapping a chip reports its
 * domain filter for removal and leaves the list to the next state.
 */
@Composable
fun <T : Filter<*>> ContentListFilters(
    filters: List<FilterItemUI<T>>,
    onRemoveFilter: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scroll comes before padding, so the 28dp insets sit inside the scrolled content and move
    // with the chips.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 28.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips keep the list's order and an empty list leaves an empty row. A tap hands back the
        // domain filter, not the UI item.
        filters.forEach { filter ->
            FilterChip(
                text = filter.title.string(),
                onClick = { onRemoveFilter(filter.domainItem) }
            )
        }
    }
}
