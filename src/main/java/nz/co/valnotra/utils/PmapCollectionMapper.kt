/*
 * Maps every element of a whole collection with transform, in iteration order.
 */
package nz.co.valnotra.utils

internal class PmapCollectionMapper<T, R>(
    private val thisPmap: Collection<T>,
    private val transform: (T) -> R
) {
    suspend fun run(): List<R> = thisPmap.map { transform(it) }
}
