/*
 * Playlist with an optional name, holding its songs in list order.
 */
package nz.co.valnotra.ui.extra.music

data class PlayList(val id: String, val name: String?, val list: List<Song>)
