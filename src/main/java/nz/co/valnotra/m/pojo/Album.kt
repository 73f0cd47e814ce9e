/*
 * Holds an album's id, title, optional artist and optional cover-art file.
 */
package nz.co.valnotra.m.pojo

import java.io.File

import kotlinx.serialization.Serializable

import nz.co.valnotra.utils.FileSerializer

/**
 * kotlinx serialization has no built-in serializer for File, so albumArt goes through
 * FileSerializer.
 */
@Serializable
data class Album(
    val id: Int,
    val artist: String?,
    val title: String,
    @Serializable(with = FileSerializer::class)
    val albumArt: File?
)
