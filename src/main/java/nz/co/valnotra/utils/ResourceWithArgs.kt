/*
 * Pairs a string resource id with the arguments for formatting it.
 */
package nz.co.valnotra.utils

import androidx.annotation.StringRes

data class ResourceWithArgs(
    @StringRes val id: Int,
    val args: List<Any>
)
