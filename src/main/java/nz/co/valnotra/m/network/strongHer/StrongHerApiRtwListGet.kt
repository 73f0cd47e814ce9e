/*
 * Serves the RTW list through a two-level cache: memory first, then the disk LRU store if the
 * config enables it, and the live call last. One key, computed from the reference and its
 * arguments, is used for both levels. A fresh hit, or any hit while offline, is returned as it is.
 * Otherwise the reference is called, and its result is stored in memory with a new expiry and,
 * when the disk store is on, written to disk in the background. Each stage is logged only when
 * debug logging is enabled.
 */
package nz.co.valnotra.m.network.strongHer

import java.io.FileOutputStream
import java.util.Date
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KFunction
import kotlin.reflect.full.createType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWList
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

/**
 * Blocks the calling thread for the key and for any network call. The cache must implement
 * AnkoLogger and the function must be a CallableReference, or the casts throw ClassCastException.
 */
fun useCacheDeferredRtwList(cached: CallableCache, function: KFunction<*>, config: CacheConfig, args: Array<out Any?>): ResponseRTWList? {
    val ref = function as CallableReference
    val logger = cached as AnkoLogger
    return logger.logDebug { "get(${ref.signature})" }.run {
        runBlocking { cached.getRtwListKey(ref, args) }.also {
            logger.logDebug { "get(${ref.signature}) calc key" }
        }.let { key ->

            val now = Date()
            val useDiskStore = config.useDiskStore
            val cacheDurationMs = config.durationMs

            logger.logDebug { "get(${ref.signature}) get from memory cache..." }

            // The disk is read only on a memory miss, and only when the disk store is enabled.
            val value: CallableCache.Value<ResponseRTWList>? =
                (cached.cache.get(key) as CallableCache.Value<ResponseRTWList>?)
                    ?: when {
                        useDiskStore.isTrue() -> {

                            logger.logDebug { "get(${ref.signature}) get from disk cache..." }

                            // The disk store is indexed by the key's id. A missing snapshot or a
                            // blank body gives null, which falls through to a fetch.
                            val snapshot = cached.diskLruCache[key.id]
                            val inputStream = snapshot?.getInputStream(0)?.readAndClose()
                            when {
                                inputStream.isNullOrBlank() || inputStream!!.isEmpty() -> null
                                else -> {

                                    logger.logDebug { "get(${ref.signature}) disk cache contains" }

                                    // Food entries that fail to decode are read through their alternate formats
                                    val strategy: DeserializationStrategy<CallableCache.ValueSerializable> =
                                        CallableCache.ValueSerializable.serializer()
                                    val decodeFromString = try {
                                        JsonHelper.get().decodeFromString(strategy, inputStream)
                                    } catch (e: SerializationException) {
                                        when {
                                            // The strategy is always the ValueSerializable
                                            // serializer, so these branches are never taken here
                                            // and an entry that does not decode counts as a miss.
                                            strategy == FoodNosh.serializer() ->
                                                JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), inputStream)
                                                    .toFoodNosh() as CallableCache.ValueSerializable
                                            strategy == FoodRecipe.serializer() ->
                                                JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), inputStream)
                                                    .toFoodRecipe() as CallableCache.ValueSerializable
                                            else -> null
                                        }
                                    }
                                    // The decoded wrapper keeps its stored expiry, and the cache's
                                    // serializer re-parses its inner value as ResponseRTWList.
                                    // With a positive duration, the disk key list is saved and a
                                    // copy with a fresh expiry is put in memory, while the value
                                    // checked below keeps the expiry read from disk.
                                    decodeFromString?.let { CallableCache.Value<ResponseRTWList>(it.expireTime, cached.serializer.fromJson(it.value, ResponseRTWList::class.createType())) }?.also { diskValue ->
                                        if (cacheDurationMs > 0) {
                                            CallableCache.Value<ResponseRTWList>(Date((Date().time + cacheDurationMs)), diskValue.value).also {
                                                FileOutputStream(cached.diskKeysFile).use { stream -> cached.diskKeys.store(stream, "") }
                                                cached.cache.put(key, it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> null
                    }

            logger.logDebug { "get(${ref.signature}) get from cache finished" }

            when {
                // An expired entry is still returned when isInternetAvailable is false. For
                // example, an entry that expired five minutes ago is served offline but refetched
                // online.
                value != null && (value.expireTime.time > now.time || !cached.isInternetAvailable()) -> {

                    logger.logDebug { "get(${ref.signature}) cached value" }

                    value.value
                }
                else -> {

                    logger.logDebug { "get(${ref.signature}) cache missed key: $key value != null: ${value != null} value.expireTime: ${value?.expireTime?.time ?: 0L > now.time}" }

                    // Calls the reference with the same arguments and awaits its Deferred on this
                    // thread.
                    val result = runBlocking { getRtwListValue(ref, args) }
                    when {
                        // The duration must be positive; otherwise the fetched result is dropped
                        // and a RuntimeException naming the function is thrown.
                        cacheDurationMs > 0 -> {
                            // Expiry counts from the end of the fetch, so a 60000 ms duration
                            // fetched at time t expires at t + 60000.
                            val value = CallableCache.Value(Date((Date().time + cacheDurationMs)), result)
                            FileOutputStream(cached.diskKeysFile).use { stream -> cached.diskKeys.store(stream, "") }
                            cached.cache.put(key, value)
                            if (useDiskStore.isTrue()) {
                                // The disk write runs in GlobalScope and is not awaited, so the
                                // result returns before the write ends and a write failure does
                                // not reach the caller.
                                GlobalScope.async { storeRtwListOnDisk(cached, key, value) }
                            }
                        }
                        else -> throw RuntimeException("Wrong cache configuration, annotate ${ref.name} with @Cached correctly")
                    }

                    result
                }
            }
        }
    }
}

/**
 * Because this is inline and takes a lambda, the message string is built only when debug logging
 * is on.
 */
private inline fun AnkoLogger.logDebug(message: () -> String) {
    if (Log.isLoggable(Log.DEBUG)) {
        Log.d(loggerTag, message())
    }
}

private suspend fun CallableCache.getRtwListKey(ref: CallableReference, args: Array<out Any?>): CallableCache.Key =
        getKey(ref, *args)

/**
 * The cast checks only that the call returned a Deferred; its element type is not checked, so a
 * mismatch surfaces later where the result is used as ResponseRTWList.
 */
private suspend fun getRtwListValue(ref: CallableReference, args: Array<out Any?>): ResponseRTWList =
        (ref.call(*args) as Deferred<ResponseRTWList>).await()

/**
 * Writes through the cache's disk editor under the same key used in memory.
 */
private suspend fun storeRtwListOnDisk(cached: CallableCache, key: CallableCache.Key, value: CallableCache.Value<ResponseRTWList>) {
    cached.writeDiskEditor(key, value)
}
