package nz.co.valnotra.ui.rtw.list

import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo

/** Lazy list key: the workout's id. */
internal object ItemKey : (RTWListItemInfo) -> Any {
    /**
     * Ids must be unique across the list, or the lazy list rejects duplicate keys.
     */
    override fun invoke(it: RTWListItemInfo): Any = it.id
}
