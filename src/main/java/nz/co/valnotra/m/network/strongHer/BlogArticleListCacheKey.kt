/*
 * Derives a CallableCache key from a callable reference plus a copy of its argument array.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference

import nz.co.valnotra.m.network.extra.cache.CallableCache

suspend fun CallableCache.blogArticleListCacheKey(
    callableRef: CallableReference,
    args: Array<out Any?>,
): CallableCache.Key {
    return getKey(
        callableRef,
        args.copyOf()
    )
}
