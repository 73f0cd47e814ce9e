/*
 * Draws one workout row in a lazy list in default display mode, handing the row ItemClick and
 * BookmarkClick objects built from the listener and that row's item.
 */
package nz.co.valnotra.ui.rtw.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemDisplayMode
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo

class ContentListItem(
    private val uiListener: RTWListScreenUIListener,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, item: RTWListItemInfo) {
        RTWListItem(
            info = item,
            modifier = with(scope) { Modifier.animateItem() }
                .clickableWithoutRipple(ItemClick(uiListener, item)),
            displayMode = RTWListItemDisplayMode.Default,
            onBookmarkClick = BookmarkClick(uiListener, item)
        )
    }

}
