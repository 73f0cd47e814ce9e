/*
 * Builds the cache key for the enum request by passing the reference and spread arguments to the
 * cache.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.m.network.extra.cache.CallableCache

internal suspend fun ApiEnumGetKey(cache: CallableCache, callable: CallableReference, args: Array<out Any?>): CallableCache.Key {
	return cache.getKey(callable, *args)
}
