/*
 * Maps one chunk with transform and drops each null result, keeping order.
 */
package nz.co.valnotra.utils

internal class PmapNotNullChunkMapper<T, R>(
    private val chunkList: List<T>,
    private val transform: (T) -> R?
) {
    suspend fun run(): List<R> = chunkList.mapNotNull { transform(it) }
}
