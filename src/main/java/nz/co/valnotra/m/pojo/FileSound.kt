/*
 * Holds one audio track's metadata, serializable through kotlinx.serialization with both File
 * fields encoded by FileSerializer.
 */
package nz.co.valnotra.m.pojo

import java.io.File
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.FileSerializer

@Serializable
data class FileSound(
    val id: Int,
    @Serializable(with = FileSerializer::class)
    val path: File,
    val artist: String?,
    val title: String,
    val album: String?,
    val albumId: Int?,
    @Volatile
    @Serializable(with = FileSerializer::class)
    var albumArt: File?,
    val composer: String?,
    val durationMs: Long,
    val genre: String?,
)
