/*
 * Returns a ResponseEnum for a reflected service function, from cache when possible and from a
 * real call otherwise. It builds a key from the function and a copy of the arguments, checks the
 * in-memory cache, then the disk LRU cache when disk storage is enabled. A found value is used
 * while unexpired, or at any age when no internet is available. Otherwise it awaits the function's
 * Deferred, stores the result in memory with a new expiry and, if enabled, writes it to disk in a
 * background coroutine.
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
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseEnum
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.readAndClose

@Suppress("UNCHECKED_CAST")
internal fun cacheGet(
    cache: CallableCache,
    function: KFunction<*>,
    config: CacheConfig,
    arguments: Array<out Any?>
): ResponseEnum {
    // The cast to CallableReference lets the code read signature and pass the function to
    // cacheKey; any other KFunction implementation throws ClassCastException here.
    function as CallableReference

    // Both the key and the later call use this copy, so later changes to the caller's array slots
    // affect neither.
    val args = arguments.copyOf()

    fun logger(): AnkoLogger = cache
    if (Log.isLoggable(Log.DEBUG)) Log.d(logger().loggerTag, "get(" + function.signature + ")")

    // cacheKey is a suspend function, so runBlocking waits for it on the current thread.
    val key = runBlocking { cacheKey(cache, function, args) }
    if (Log.isLoggable(Log.DEBUG)) Log.d(logger().loggerTag, "get(" + function.signature + ") calc key")

    val currentTime = Date()

    val useDiskStore = config.useDiskStore
    val durationMs = config.durationMs

    // memory cache first, then the disk cache
    if (Log.isLoggable(Log.DEBUG)) Log.d(logger().loggerTag, "get(" + function.signature + ") get from memory cache...")
    // A null result means a memory miss; the unchecked cast assumes every entry under this key
    // holds a ResponseEnum.
    var value = cache.cache.get(key) as CallableCache.Value<ResponseEnum>?

    if (value == null && useDiskStore.isTrue()) {

        if (Log.isLoggable(Log.DEBUG)) Log.d(logger().loggerTag, "get(" + function.signature + ") get from disk cache...")

        // Reads slot 0 of the disk record named by key.id; a missing record gives null and skips
        // the disk path.
        val diskCacheValue: String? = cache.diskLruCache.get(key.id)?.getInputStream(0)?.readAndClose()

        if (diskCacheValue != null && diskCacheValue.isNotBlank() && diskCacheValue.isNotEmpty()) {

            if (Log.isLoggable(Log.DEBUG)) Log.d(logger().loggerTag, "get(" + function.signature + ") disk cache contains")

            val strategy: DeserializationStrategy<CallableCache.ValueSerializable> =
                CallableCache.ValueSerializable.serializer()
            val serializable = try {
                JsonHelper.get().decodeFromString(strategy, diskCacheValue)
            } catch (e: SerializationException) {
                when (strategy) {
                    FoodNosh.serializer() -> {
                        JsonHelper.get().decodeFromString(
                            FoodNoshAlt.serializer(),
                            diskCacheValue
                        ).toFoodNosh()
                    }
                    FoodRecipe.serializer() -> {
                        JsonHelper.get().decodeFromString(
                            FoodRecipeAlt.serializer(),
                            diskCacheValue
                        ).toFoodRecipe()
                    }
                    else -> throw e
                }
            } as CallableCache.ValueSerializable
            // The disk copy keeps its stored expire time, and that time, not the refreshed one
            // below, decides freshness at the check further down.
            value = CallableCache.Value(
                serializable.expireTime,
                cache.serializer.fromJson(serializable.value, ResponseEnum::class.createType())
            )
            // With durationMs 60000, the memory copy expires one minute from now.
            if (durationMs > 0) {
                // keep the disk value in memory with a fresh expiry
                val refreshedValue = CallableCache.Value(Date(Date().time + durationMs), value.value)
                FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
                cache.cache.put(key, refreshedValue)
            }
        }
    }
    if (Log.isLoggable(Log.DEBUG)) Log.d(logger().loggerTag, "get(" + function.signature + ") get from cache finished")

    val answ: ResponseEnum
    // An expired value is still returned when offline: with expiry 10:05 and now 10:06, no
    // internet gives the cached value instead of a call.
    if (value != null && (value.expireTime.time > currentTime.time || !cache.isInternetAvailable())) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(logger().loggerTag, "get(" + function.signature + ") cached value")

        answ = value.value
    } else {
        if (Log.isLoggable(Log.DEBUG)) Log.d(
            logger().loggerTag,
            "get(" + function.signature + ") cache missed key: $key value != null: ${value != null} value.expireTime: ${(value?.expireTime?.time ?: 0L) > currentTime.time}"
        )

        // The reflected call must return a Deferred; the thread blocks until it completes, and a
        // failure propagates to the caller with nothing cached.
        answ = runBlocking {
            (function.call(*args) as Deferred<ResponseEnum>).await()
        }

        // A zero or negative duration makes every miss throw, after the call has already completed
        // and before anything is stored.
        if (durationMs <= 0) {
            throw RuntimeException("Wrong cache configuration, annotate " + function.name + " with @Cached correctly")
        }
        val newValue = CallableCache.Value(Date(Date().time + durationMs), answ)
        FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
        cache.cache.put(key, newValue)
        if (useDiskStore.isTrue()) {
            // write the serialized value to the disk cache in the background
            GlobalScope.async {
                // The mutex lets only one background write from this function edit the disk cache
                // at a time.
                cache.diskLruCacheMutex.withLock {
                    cache.diskLruCache.edit(key.id)?.run {
                        try {
                            newOutputStream(0).use {
                                val valueSerializable = CallableCache.ValueSerializable(
                                    newValue.expireTime,
                                    cache.serializer.toJson(newValue.value, ResponseEnum::class.createType())
                                )
                                val diskString: String =
                                    JsonHelper.get().encodeToString(
                                        CallableCache.ValueSerializable.serializer(),
                                        valueSerializable
                                    )
                                it.write(diskString.toByteArray(charset = cache.charset))
                            }
                            FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
                            // Commit happens only after the whole string is written; any exception
                            // aborts the edit instead.
                            commit()
                        } catch (e: Exception) {
                            cache.errorLog("disk cache failed", e)
                            abort()
                        }
                        this
                    }
                }
            }
        }
    }
    return answ
}
