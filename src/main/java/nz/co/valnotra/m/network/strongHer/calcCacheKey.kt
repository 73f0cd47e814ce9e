/*
 * Builds the cache key by passing the reference and a copy of the arguments to the cache's getKey.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.m.network.extra.cache.CallableCache

internal suspend fun calcCacheKey(cache: CallableCache, reference: CallableReference, args: Array<out Any?>): CallableCache.Key
        = cache.getKey(reference, args.copyOf())
