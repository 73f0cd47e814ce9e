/*
 * Pairs an integer image value with a title for one playlist entry.
 */
package nz.co.valnotra.ui.rtw.entity

data class RTWPlaylistItem(
    val image: Int,
    val title: String
)
