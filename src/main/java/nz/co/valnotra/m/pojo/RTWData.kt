/*
 * Serializable record pairing a uuid with two flags and a view count.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class RTWData(
    val uuid: String,
    val isNew: Boolean,
    val isDownloaded: Boolean,
    val views: Int,
)
