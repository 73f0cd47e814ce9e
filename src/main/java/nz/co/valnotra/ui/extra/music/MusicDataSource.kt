/*
 * Contract for loading songs and playlists in pages, and for listing which of these a source
 * offers.
 */
package nz.co.valnotra.ui.extra.music

interface MusicDataSource {
    enum class AvailableListing {
        AllSongs,
        AllPlayList
    }

    fun getAvailableListing(): List<AvailableListing>
    suspend fun allSongs(offset: Int, limit: Int): List<Song>
    suspend fun allPlayList(offset: Int, limit: Int): List<PlayList>
}
