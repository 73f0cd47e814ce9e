/*
 * Text given as a resource with arguments or a literal string.
 */
package nz.co.valnotra.utils

data class StringTextResource(val res: ResourceWithArgs? = null, val string: String? = null) : TextResource
