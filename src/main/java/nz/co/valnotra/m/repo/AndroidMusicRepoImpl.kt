/*
 * Reads the device media library through the MediaStore content provider and turns its rows into
 * the app's album, sound, playlist-name and image objects. Each query builds a projection and
 * picks a content URI: the primary external volume from Android Q on, the legacy external URI
 * before that. It then hands these, with a lambda that binds one row, to mediaStoreIterate. That
 * helper queries each URI, merges the cursors, skips to an offset, collects the non-null bound
 * items up to a limit and closes the cursor. Album and sound lookups are wrapped in async { },
 * while playlist and image lookups return their lists directly.
 */
package nz.co.valnotra.m.repo

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.database.MergeCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Audio.Playlists
import android.util.Size

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Deferred

import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.FileSound
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

/**
 * Each call below issues fresh MediaStore queries; no results are kept in this class between
 * calls.
 */
class AndroidMusicRepoImpl : BaseRepo(), AndroidMusicRepo, AnkoLogger {

    override fun getAlbums(context: Context) = async {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "getAlbums()")

        val projection = arrayOf(
            MediaStore.Audio.Albums._ID,
            MediaStore.Audio.Albums.ALBUM,
            MediaStore.Audio.Albums.ARTIST,
            MediaStore.Audio.Albums.NUMBER_OF_SONGS
        )

        // From Android Q the albums table is read on the primary external volume only; older
        // releases use the single external content URI.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Audio.Albums.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            Audio.Albums.EXTERNAL_CONTENT_URI

        val sortOrder = MediaStore.Audio.Albums.ALBUM + " ASC"

        // Sorted by album name, with the default offset 0 and limit Int.MAX_VALUE, so every album
        // row is bound.
        val result = mediaStoreIterate(
            context,
            projection,
            listOf(uri),
            null,
            null,
            sortOrder
        ) {
            // The id is read as a long to build the content URI for the thumbnail, while the Album
            // below receives the int form of the same column.
            val id = it.getLong(MediaStore.Audio.Albums._ID)!!

            val contentUri = ContentUris.withAppendedId(
                uri,
                id
            )

            var art: File? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // On Q and later album art comes from the resolver's 100x100 thumbnail; any
                    // failure leaves art null instead of dropping the album.
                    val thumb = context.contentResolver.loadThumbnail(
                        contentUri,
                        Size(100, 100),
                        null
                    )

                    // The cache file is named after the URI's last segment, the album id, so for
                    // album 42 it is cacheDir/42 and each call overwrites that album's earlier
                    // thumbnail.
                    val thumbFile = File("${context.cacheDir?.absolutePath}/${contentUri.lastPathSegment}")

                    FileOutputStream(thumbFile).use {
                        thumb.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            it
                        )
                    }
                    art = thumbFile
                } catch (e: Exception) {
                    // no thumbnail: the album stays without art
                }
            } else {
                // Before Q the ALBUM_ART column holds a file path, which is used only when the
                // file exists on disk.
                it.getString(MediaStore.Audio.Albums.ALBUM_ART)
                    ?.let(::File)
                    ?.also {
                        if (it.exists())
                            art = it
                    }
            }

            // A null album title makes the !! throw; mediaStoreIterate catches that per row, so
            // such an album is left out of the list.
            Album(
                it.getInt(MediaStore.Audio.Albums._ID)!!,
                it.getString(MediaStore.Audio.Albums.ARTIST),
                it.getString(MediaStore.Audio.Albums.ALBUM)!!,
                art
            )
        }

        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "getAlbums() count: ${result.size}")

        result
    }

    override fun getAvailablePlayLists(
        context: Context,
        offset: Int,
        limit: Int
    ): List<String> {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "getAvailableSounds($offset, $limit)")

        // Playlist rows with a null name are bound to null and therefore skipped, without counting
        // toward the limit.
        val result = mediaStoreIterate(
            context,
            arrayOf(Playlists.NAME),
            listOf(Playlists.EXTERNAL_CONTENT_URI),
            null,
            null,
            null,
            offset,
            limit
        ) {
            it.getString(Playlists.NAME)
        }

        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "getAvailableSounds() count: ${result.size}")

        return result
    }

    override fun getAvailableSounds(
        context: Context,
        offset: Int,
        limit: Int,
        album: Album?
    ) = async {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "getAvailableSounds($offset, $limit)")

        val result = ArrayList<FileSound>()

        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.COMPOSER,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media._ID
        )

        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            Audio.Media.EXTERNAL_CONTENT_URI

        // With an album the query is narrowed to ALBUM_ID = ? bound to that album's id; with none,
        // selection and args are both null.
        val list = mediaStoreIterate(
            context,
            projection,
            listOf(uri),
            if (album != null) MediaStore.Audio.Media.ALBUM_ID + " = ?" else null,
            album?.let { arrayOf(it.id.toString()) },
            null,
            offset,
            limit
        ) {
            // Rows whose DATA path has no file are bound to null and dropped. The offset counts
            // raw rows, but the limit counts only kept sounds, so a page can span more rows than
            // limit.
            val path = it.getString(MediaStore.Audio.Media.DATA)!!
            val file = File(path)
            if (file.exists()) {
                FileSound(
                    it.getInt(MediaStore.Audio.Media._ID)!!,
                    file,
                    it.getString(MediaStore.Audio.Media.ARTIST),
                    it.getString(MediaStore.Audio.Media.TITLE)!!,
                    it.getString(MediaStore.Audio.Media.ALBUM),
                    it.getInt(MediaStore.Audio.Media.ALBUM_ID),
                    null,
                    it.getString(MediaStore.Audio.Media.COMPOSER),
                    it.getLong(MediaStore.Audio.Media.DURATION)!!,
                    null
                )
            } else null
        }

        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "getAvailableSounds() count: ${list.size} id: ${list.map { it.albumId }}")

        // The album is selected in the query, so offset and limit count only the sounds of that
        // album; with a null album all sounds are kept.
        result.addAll(list.filter { album == null || it.albumId == album.id })

        result
    }

    override fun getAvailableImages(
        context: Context,
        offset: Int,
        limit: Int
    ): List<FileImage> {
        val result = ArrayList<FileImage>()

        result.addAll(
            mediaStoreIterate(
                context,
                arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_MODIFIED
                ),
                listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC",
                offset,
                limit
            ) {
                val data = it.getString(MediaStore.Images.Media.DATA)!!
                // DATE_MODIFIED is in seconds while Date takes milliseconds, so 90 becomes 90000.
                val date = it.getLong(MediaStore.Images.Media.DATE_MODIFIED)!! * 1000
                val file = File(data)
                if (file.exists())
                    FileImage(
                        null,
                        Date(date),
                        file,
                    )
                else null
            }
        )

        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "getAvailableImages(offset: $offset, limit: $limit): $result")
        return result
    }

    private fun updateAlbumArt(
        context: Context,
        uriList: List<Uri>,
        fileSounds: List<FileSound>
    ) {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "updateAlbumArt(${fileSounds.size})")

        if (fileSounds.isEmpty())
            return

        val projection = arrayOf(
            MediaStore.Audio.Albums._ID,
            MediaStore.Audio.Albums.ALBUM_ART
        )

        // Sounds without an album id are left out; the others give one argument each, repeats
        // included.
        val selectionArgs = fileSounds.filter { it.albumId != null }.map { it.albumId.toString() }.toTypedArray()
        // One placeholder per argument: album ids 4 and 7 give "_id in (?,?)" with args ["4",
        // "7"].
        val selection = MediaStore.Audio.Albums._ID + " in (" + selectionArgs.map { "?" }.reduce { acc, s -> "$acc,$s" } + ")"

        mediaStoreIterate(
            context,
            projection,
            uriList,
            selection,
            selectionArgs
        ) {
            val id = it.getInt(MediaStore.Audio.Albums._ID)
            val art = it.getString(MediaStore.Audio.Albums.ALBUM_ART)
            if (art != null) {
                // Every sound sharing the row's album id gets the same art file; rows with null
                // art leave those sounds unchanged.
                fileSounds.filter { fileSound ->
                    fileSound.albumId == id
                }.forEach { fileSound ->
                    fileSound.albumArt = File(art)
                }
            }
        }
    }

    private fun <T> mediaStoreIterate(
        context: Context,
        projection: Array<String>,
        uriList: List<Uri>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String? = null,
        offset: Int = 0,
        limit: Int = Int.MAX_VALUE,
        bind: (Cursor) -> T?
    ): List<T> {
        val result = ArrayList<T>()

        var cursor: Cursor? = null
        try {
            // The same projection, selection and sort are run against every URI, and null cursors
            // are dropped.
            val cursors = uriList.mapNotNull {
                context.contentResolver.query(
                    it,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )
            }.toTypedArray()

            // merged only when there is something to merge; kept in cursor for closing
            val cursorMerged by lazy {
                // MergeCursor concatenates the cursors in list order, so the sort order holds
                // within each URI's rows, not across them.
                MergeCursor(cursors).also { cursor = it }
            }

            // With no cursors at all nothing is merged or closed and an empty list is returned.
            if (cursors.isEmpty()) {
                errorLog("Failed to retrieve: all cursors is null :-(")
            } else if (cursorMerged.moveToFirst()) {
                // move is relative to the first row, so offset 20 lands on the 21st row; an offset
                // at or beyond the row count fails and yields an empty list.
                if (cursorMerged.move(offset)) {
                    // The limit is checked only after each bind, so the row at the offset is
                    // always bound; with limit 2 and rows A (null), B, C, the result is B, C and
                    // iteration stops there.
                    do {
                        try {
                            val item = bind(cursorMerged)
                            if (item != null)
                                result.add(item)
                        } catch (e: Exception) {
                            // A row that throws while binding is logged and skipped, and iteration
                            // continues with the next row.
                            errorLog("getAvailableSounds() iteration error", e)
                        }
                    } while (cursorMerged.moveToNext() && result.size < limit)
                } else {
                    errorLog("Failed to move cursor to offset: $offset (no query results).")
                }
            } else {
                errorLog("Failed to move cursor to first row (no query results).")
            }
        } catch (e: Exception) {
            // A failure outside binding, such as a query throwing, ends the loop and returns
            // whatever was collected so far.
            errorLog("getAvailableSounds() error", e)
        } finally {
            // cursor is set only once the merged cursor exists, and closing it closes the cursors
            // it merges.
            cursor?.close()
        }
        return result
    }
}
