/*
 * Serializable tag whose display name is the prefix plus the name lowercased in the default
 * locale; removePrefix strips that prefix from text.
 */
package nz.co.valnotra.m.pojo

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class CommunityTag(
    val uuid: String,
    val name: String,
    val asCategory: Boolean,
    val order: Int
) {
    // Display form of the tag; not part of equals/hashCode/copy
    val nameUi: String = "$PREFIX${name.lowercase(Locale.getDefault())}"

    companion object {
        const val PREFIX = "#"

        /**
         * Strips only one leading prefix; text without it comes back unchanged.
         */
        fun removePrefix(text: String) = text.removePrefix(PREFIX)
    }
}
