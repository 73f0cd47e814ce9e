/*
 * Wraps a tag with a mutable active flag and a liked flag defaulting to false.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class CommunityFilterTag(
    val tag: CommunityTag,
    var active:Boolean,
    val isLiked:Boolean=false
)
