package nz.co.valnotra.ui.rtw.list

import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo

/**
 * Row tap handler for one row, bound to that row's item.
 */
internal class ItemClick(
    private val uiListener: RTWListScreenUIListener,
    private val item: RTWListItemInfo,
) : () -> Unit {
    /**
     * Every call reports the same item that was captured when this handler was built.
     */
    override fun invoke() {
        uiListener.onWorkoutClick(item)
    }
}
