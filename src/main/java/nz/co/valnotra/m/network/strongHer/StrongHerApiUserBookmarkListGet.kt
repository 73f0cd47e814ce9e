/*
 * Key and value helpers for the bookmark list: the key comes from the cache's getKey over the
 * reference and its arguments, and the value comes from calling the reference and awaiting its
 * Deferred.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseUserBookmarkList

internal suspend fun CallableCache.getUserBookmarkListKey(ref: CallableReference, args: Array<out Any?>): CallableCache.Key =
    getKey(ref, *args)

internal suspend fun getUserBookmarkListValue(ref: CallableReference, args: Array<out Any?>): ResponseUserBookmarkList =
    (ref.call(*args) as Deferred<ResponseUserBookmarkList>).await()
