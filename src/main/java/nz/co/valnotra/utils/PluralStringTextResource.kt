/*
 * Holds a quantity for plural text, plus an optional resource-with-arguments or plain string.
 */
package nz.co.valnotra.utils

data class PluralStringTextResource(
    val quantity: Int,
    val res: ResourceWithArgs? = null,
    val string: String? = null
) : TextResource
