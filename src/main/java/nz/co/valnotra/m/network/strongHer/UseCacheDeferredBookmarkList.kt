/*
 * Resolves a user bookmark list by checking the in-memory cache first and then, if enabled, the
 * disk cache. It returns the stored value while it is unexpired or while there is no internet.
 * Otherwise it fetches a fresh list, stores it in memory with a new expiry time, and starts an
 * asynchronous disk write through writeDiskCacheEntry. The key comes from computeCacheKey, and the
 * network call is made by getUserBookmarkListValue. Both run inside runBlocking, so this function
 * blocks the calling thread.
 */
package nz.co.valnotra.m.network.strongHer

import java.io.FileOutputStream
import java.util.Date
import kotlin.reflect.KFunction
import kotlin.reflect.full.createType
import kotlin.jvm.internal.CallableReference
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseUserBookmarkList
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.readAndClose

@Suppress("unused", "UNCHECKED_CAST")
@OptIn(DelicateCoroutinesApi::class)
private fun useCacheDeferredBookmarkList(
    cache: CallableCache,
    function: KFunction<*>,
    config: CacheConfig,
    args: Array<Any?>,
): ResponseUserBookmarkList {
    // The function must be a CallableReference so that its signature and name can be read; the
    // cache must also be an AnkoLogger so it can supply the log tag.
    val callableReference = function as CallableReference
    val logger = cache as AnkoLogger

    if (Log.isLoggable(Log.DEBUG))
        Log.d(logger.loggerTag, "get(${callableReference.signature})")

    // The key's id also names the DiskLruCache entry, so memory and disk lookups use the same key.
    var key = runBlocking {
        computeCacheKey(cache, callableReference, args)
    }
    if (Log.isLoggable(Log.DEBUG))
        Log.d(logger.loggerTag,
            "get(${callableReference.signature}) calc key")

    // This single instant is used for every expiry comparison below, so time spent reading the
    // disk does not shift the freshness check.
    val now = Date()

    val useDiskStore = config.useDiskStore
    val cacheDuration = config.durationMs

    var value: CallableCache.Value<ResponseUserBookmarkList>? = null

    if (Log.isLoggable(Log.DEBUG))
        Log.d(logger.loggerTag, "get(${callableReference.signature}) get from memory cache...")

    // A miss here returns null, which is what lets the disk branch below run.
    value = cache.cache.get(key) as CallableCache.Value<ResponseUserBookmarkList>?

    if (value == null && useDiskStore.isTrue()) { // wasn't found in memory, try disk cache.
        if (Log.isLoggable(Log.DEBUG))
            Log.d(logger.loggerTag, "get(${callableReference.signature}) get from disk cache...")

        // get disk cache file if exists
        val cacheValueString =
            cache.diskLruCache.get(key.id)
                ?.getInputStream(0)
                ?.readAndClose()

        // Content that is blank or only whitespace counts as no entry, so the function falls
        // through to a network fetch.
        if (cacheValueString?.isNotBlank() == true && cacheValueString.isNotEmpty()) { // found disk cache item
            if (Log.isLoggable(Log.DEBUG))
                Log.d(logger.loggerTag, "get(${callableReference.signature}) disk cache contains")

            val strategy: DeserializationStrategy<CallableCache.ValueSerializable> =
                CallableCache.ValueSerializable.serializer()
            val valueSerializable = try {
                JsonHelper.get().decodeFromString(strategy, cacheValueString)
            } catch (e: SerializationException) {
                // food entries may be stored in their alternative format
                if (strategy == FoodNosh.serializer()) {
                    JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), cacheValueString)
                        .toFoodNosh() as CallableCache.ValueSerializable
                } else if (strategy == FoodRecipe.serializer()) {
                    JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), cacheValueString)
                        .toFoodRecipe() as CallableCache.ValueSerializable
                } else {
                    // A decode error that matches neither alternative format propagates out of
                    // this function, so no network fetch follows it.
                    throw e
                }
            }

            // The decode has two stages: the wrapper JSON holds the expiry time and a JSON string,
            // and cache.serializer turns that string into the bookmark list.
            val cacheValue =
                CallableCache.Value<ResponseUserBookmarkList>(
                    expireTime = valueSerializable.expireTime,
                    value = cache.serializer.fromJson(valueSerializable.value,
                        ResponseUserBookmarkList::class.createType()))

            value = cacheValue

            // The disk value is promoted to memory with a renewed expiry; for example, a duration
            // of 60000 ms expires it one minute from now. The local value keeps the expiry it had
            // on disk, and the check below uses that.
            if (cacheDuration > 0) {
                val freshValue: CallableCache.Value<ResponseUserBookmarkList> =
                    CallableCache.Value(Date(Date().time + cacheDuration), value.value)
                FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
                cache.cache.put(key, freshValue)
            }
        }
    }

    if (Log.isLoggable(Log.DEBUG))
        Log.d(logger.loggerTag,
            "get(${callableReference.signature}) get from cache finished")

    // If the value expires at 10:05 and now is 10:00, the cached value is returned. If it expired
    // at 9:55 and the device is offline, the stale value is still returned.
    return if (value != null && (value.expireTime.time > now.time || !cache.isInternetAvailable())) {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(logger.loggerTag, "get(${callableReference.signature}) cached value")

        // Cache hit, value is not expired or there is no internet
        value.value
    } else {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(logger.loggerTag, "get(${callableReference.signature}) " +
                    "cache missed key: $key " +
                    "value != null: ${value != null} " +
                    "value.expireTime: ${(value?.expireTime?.time ?: 0L) > now.time}")

        // This runs on a cache miss, or when the value has expired and the internet is available.
        val freshResult: ResponseUserBookmarkList = runBlocking {
            getUserBookmarkListValue(callableReference, args)
        }
        // If the duration is zero or less, the fresh result is not returned; the call throws
        // instead.
        if (cacheDuration > 0) {
            val freshValue: CallableCache.Value<ResponseUserBookmarkList> =
                CallableCache.Value(Date(Date().time + cacheDuration), freshResult)
            FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
            cache.cache.put(key, freshValue)
            if (useDiskStore.isTrue()) {
                // The disk write is not awaited, so this call returns before the write finishes.
                // Write failures are logged inside writeDiskCacheEntry and never reach this
                // caller.
                GlobalScope.async {
                    writeDiskCacheEntry(cache,
                        key,
                        freshValue)
                }
            }
        } else {
            throw RuntimeException("Wrong cache configuration, " +
                    "annotate ${callableReference.name} with @Cached correctly")
        }
        freshResult
    }
}
