package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.m.network.extra.cache.CallableCache

// Builds the cache key for a call of the given method with the given arguments.
suspend inline fun CallableCache.getCacheKey(method: CallableReference, args: Array<Any?>): CallableCache.Key =
        getKey(method, *args)
