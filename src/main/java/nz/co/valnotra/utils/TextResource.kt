/*
 * Sealed root for text from resources, literals or joins.
 */
package nz.co.valnotra.utils

sealed interface TextResource {
}
