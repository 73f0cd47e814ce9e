/*
 * Starts an async coroutine in the given scope that maps one chunk with transform; the returned
 * Deferred yields the results in order.
 */
package nz.co.valnotra.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class PmapChunkAsync<T, R>(
    private val scope: CoroutineScope,
    private val transform: (T) -> R
) : (List<T>) -> Deferred<List<R>> {
    override fun invoke(chunkList: List<T>): Deferred<List<R>> {
        return scope.async {
            PmapChunkMapper(chunkList, transform).run()
        }
    }
}
