/*
 * Matches any element equal to newItem by equals; null matches null.
 */
package nz.co.valnotra.utils

internal class CopyRemoveAllPredicate(private val newItem: Any?) : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = (element == newItem)
}
