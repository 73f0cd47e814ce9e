package nz.co.valnotra.ui.rtw.list

import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo

/** Lazy list content type; every item shares the same one. */
internal object ItemContentType : (RTWListItemInfo) -> Any {

    /**
     * One shared type lets the lazy list reuse any row's composition for any other row.
     */
    private const val CONTENT_TYPE = "rtw_workout"

    override fun invoke(it: RTWListItemInfo): Any = CONTENT_TYPE
}
