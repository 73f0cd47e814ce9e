/*
 * Builds the cache key for a function and its arguments by delegating to the cache's getKey.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.m.network.extra.cache.CallableCache

internal suspend fun cacheKey(
    cache: CallableCache,
    method: CallableReference,
    args: Array<out Any?>
): CallableCache.Key =
    cache.getKey(method, *args)
