/*
 * Queries device media for sounds, images, albums and playlists; offset and limit page the
 * results, and the sound query takes an optional album.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.FileSound

interface AndroidMusicRepo {
    fun getAvailableSounds(context: Context, offset: Int, limit: Int,
                                   album: Album?): Deferred<List<FileSound>>

    fun getAvailableImages(context: Context, offset: Int, limit: Int): List<FileImage>

    fun getAlbums(context: Context): Deferred<List<Album>>

    fun getAvailablePlayLists(context: Context, offset: Int, limit: Int): List<String>
}
