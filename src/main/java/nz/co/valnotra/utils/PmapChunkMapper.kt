/*
 * Maps every element of one chunk with transform, keeping order.
 */
package nz.co.valnotra.utils

internal class PmapChunkMapper<T, R>(
    private val chunkList: List<T>,
    private val transform: (T) -> R
) {
    suspend fun run(): List<R> = chunkList.map { transform(it) }
}
