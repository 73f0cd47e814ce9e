/*
 * Holds an integer width and height pair as a value type.
 */
package nz.co.valnotra.utils

data class Size(val w: Int, val h: Int)
