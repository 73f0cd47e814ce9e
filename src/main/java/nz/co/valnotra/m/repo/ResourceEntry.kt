/*
 * Serializable pair of a resource name and its resource type, for example drawable.
 */
package nz.co.valnotra.m.repo

import kotlinx.serialization.Serializable

@Serializable
data class ResourceEntry(val name: String, val defType: String) {

    companion object {
        val DEF_TYPE_DRAWABLE = "drawable"
    }
}
