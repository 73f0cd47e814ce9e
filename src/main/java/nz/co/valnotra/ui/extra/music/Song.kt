/*
 * Track details, with the length in milliseconds and an optional artist and album.
 */
package nz.co.valnotra.ui.extra.music

data class Song(
    val id: String,
    val lengthMs: Long,
    val name: String,
    val artist: String?,
    val album: String?
)
