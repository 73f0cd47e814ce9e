/*
 * Asks the cache to compute the key for a callable and its spread arguments; useCacheDeferred uses
 * this Key for memory and disk lookups.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.extra.cache.CallableCache.Key

suspend fun computeCacheKey(cache: CallableCache, kFunction: CallableReference, arguments: Array<out Any?>): Key {
    return cache.getKey(kFunction, *arguments)
}
