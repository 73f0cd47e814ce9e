/*
 * Serves results of functions returning Deferred through two cache levels: a memory map keyed by a
 * computed key, then a disk store of JSON entries, before calling the function itself. Both
 * functions compute the key, read memory, decode a ValueSerializable from disk on a memory miss,
 * then decide whether to reload. A reload puts a Value expiring at now plus durationMs into memory
 * and rewrites diskKeys. When the disk store is enabled, it also starts a disk write that is not
 * awaited. The first function handles ResponseFoodRecipeList; the second handles
 * ResponseYouTubeVideosPage with the same steps written inline.
 */
package nz.co.valnotra.m.network.strongHer

import java.util.Date
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KFunction
import kotlin.reflect.full.createType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.extra.cache.CallableCache.Value
import nz.co.valnotra.m.network.extra.cache.CallableCache.ValueSerializable
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodRecipeList
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.readAndClose
import java.io.FileOutputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.network.strongHer.entity.ResponseYouTubeVideosPage
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

suspend fun useCacheDeferred(cache: CallableCache, kFunction: KFunction<Any?>, cacheConfig: CacheConfig, arguments: Array<out Any?>): ResponseFoodRecipeList {
    // This cast throws ClassCastException when kFunction is not a CallableReference; signature and
    // call below need it.
    val reference = kFunction as CallableReference
    cache.d {
        "get(${reference.signature})"
    }
    // Blocks the current thread until the key is computed; key.id also names the disk entry.
    val key = runBlocking { computeCacheKey(cache, reference, arguments) }
    cache.d {
        "get(${reference.signature}) calc key"
    }
    val now = Date()
    val useDiskStore = cacheConfig.useDiskStore
    val durationMs = cacheConfig.durationMs
    cache.d {
        "get(${reference.signature}) get from memory cache..."
    }
    // Unchecked cast, so a mismatched entry is not caught at this point.
    var value = cache.cache[key] as Value<ResponseFoodRecipeList>?


    if (value == null && useDiskStore.isTrue()) {
        cache.d {
            "get(${reference.signature}) get from disk cache..."
        }
        // Reads stream 0 of the disk entry named by key.id; a missing entry gives null.
        val diskCache: String? = cache.diskLruCache.get(key.id)?.getInputStream(0)?.readAndClose()

        // The blank check already excludes null and empty text, so only non-blank JSON is decoded.
        if (!diskCache.isNullOrBlank() && diskCache.isNotEmpty()) {
            cache.d {
                "get(${reference.signature}) disk cache contains"
            }
            // The disk JSON is a ValueSerializable whose value is serialized text, which the cache
            // serializer turns into the result type.
            val serializable = diskCache.fromJson(ValueSerializable.serializer())
            value = Value(
                    serializable.expireTime,
                    cache.serializer.fromJson(serializable.value, ResponseFoodRecipeList::class.createType())
            )


            // Only the memory copy gets a fresh expiry of now plus durationMs. The local value
            // keeps the disk expiry, so the reload check below still uses the stored time.
            if (durationMs > 0) {
                Value(Date(Date().time + durationMs), value.value).also {
                    cache.diskKeysFile.outputStream().use { out -> cache.diskKeys.store(out, "") }
                    cache.cache.put(key, it)
                }
            }
        }
    }
    cache.d {
        "get(${reference.signature}) get from cache finished"
    }


    val result: ResponseFoodRecipeList
    // Reload when nothing is cached, or when the cached value expired and the network is reachable
    if (value == null || value.expireTime.time <= now.time && cache.isInternetAvailable()) {
        cache.d({
            "get(${reference.signature}) cache missed key: $key value != null: ${value != null} value.expireTime: ${(value?.expireTime?.time
                ?: 0L) > now.time}"
        })
        // Calls the function reflectively and suspends until its Deferred completes.
        result = awaitCachedValue(reference, arguments)
        if (durationMs > 0) {
            // With durationMs at 60000 and the clock at t, the entry expires at t + 60000.
            Value(Date(Date().time + durationMs), result).also {
                cache.diskKeysFile.outputStream().use { out -> cache.diskKeys.store(out, "") }
                cache.cache.put(key, it)

                if (useDiskStore.isTrue())
                    // The disk write runs detached and is not awaited, so the result is returned
                    // before it finishes.
                    GlobalScope.async {
                        writeDiskCache(cache, key, it)
                    }
            }
        } else {
            // Reached only after the call has already run; a durationMs of zero or less is
            // rejected on every reload.
            throw RuntimeException("Wrong cache configuration, annotate ${reference.name} with @Cached correctly")
        }
    } else {
        cache.d {
            "get(${reference.signature}) cached value"
        }
        result = value.value
    }
    return result
}

fun useCacheDeferredYouTubeVideosPage(useCache: CallableCache, function: KFunction<*>, config: CacheConfig, args: Array<out Any?>): ResponseYouTubeVideosPage {
    // These casts throw when the function is not a CallableReference or the cache is not an
    // AnkoLogger; after them, both are smart-cast for signature and loggerTag.
    function as CallableReference
    useCache as AnkoLogger

    if (Log.isLoggable(Log.DEBUG)) Log.d(useCache.loggerTag, "get(${function.signature})")
    val key = runBlocking {
        useCache.getKey(function, *args)
    }
    if (Log.isLoggable(Log.DEBUG)) Log.d(useCache.loggerTag, "get(${function.signature}) calc key")

    val now = Date()
    val useDisk = config.useDiskStore
    val duration = config.durationMs

    var value: CallableCache.Value<ResponseYouTubeVideosPage>?

    if (Log.isLoggable(Log.DEBUG)) Log.d(useCache.loggerTag, "get(${function.signature}) get from memory cache...")
    value = useCache.cache.get(key) as CallableCache.Value<ResponseYouTubeVideosPage>?

    if (value == null && useDisk.isTrue()) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(useCache.loggerTag, "get(${function.signature}) get from disk cache...")
        val snapshot = useCache.diskLruCache[key.id]
        val json = snapshot?.getInputStream(0)?.readAndClose()

        if (json != null && json.isNotBlank() && json.isNotEmpty()) {

            if (Log.isLoggable(Log.DEBUG)) Log.d(useCache.loggerTag, "get(${function.signature}) disk cache contains")

            val valueSerializable = json.fromJson(CallableCache.ValueSerializable.serializer())

            value = CallableCache.Value(
                valueSerializable.expireTime,
                useCache.serializer.fromJson(valueSerializable.value, ResponseYouTubeVideosPage::class.createType())
            )

            if (duration > 0) {
                // This local shadows value, so only the memory copy gets the new expiry; the outer
                // value keeps the disk expiry for the reload check.
                val value = CallableCache.Value(
                    Date(Date().time + duration),
                    value.value
                )
                FileOutputStream(useCache.diskKeysFile).use { useCache.diskKeys.store(it, "") }
                useCache.cache.put(key, value)
            }
        } else {
            // A missing or blank disk entry counts as a plain miss.
            value = null
        }
    }

    if (Log.isLoggable(Log.DEBUG)) Log.d(useCache.loggerTag, "get(${function.signature}) get from cache finished")

    val result = if (value == null || (value.expireTime.time <= now.time
            && useCache.isInternetAvailable())
    ) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(
            useCache.loggerTag,
            "get(${function.signature}) cache missed" + " key: " + key + " value != null: " + (value != null) + " value.expireTime: " + (value != null && value.expireTime != null && value.expireTime!!.time > now.time)
        )
        // Blocks until the Deferred returned by the function completes.
        val valueResult = runBlocking {
            (function.call(*args) as Deferred<ResponseYouTubeVideosPage>).await()
        }
        // Built before the duration check, but it is only stored when duration is positive.
        val value = CallableCache.Value(
            Date(Date().time + duration),
            valueResult
        )
        if (duration > 0) {
            FileOutputStream(useCache.diskKeysFile).use { useCache.diskKeys.store(it, "") }
            useCache.cache.put(key, value)

            if (useDisk.isTrue()) {
                GlobalScope.async {
                    // Holds the cache's disk mutex, so background writes that take it edit the
                    // disk cache one at a time.
                    useCache.diskLruCacheMutex.withLock {
                        // When edit gives null, nothing is written for this key.
                        useCache.diskLruCache.edit(key.id)?.also {
                            try {
                                it.newOutputStream(0).use { stream ->
                                    val valueSerializable = CallableCache.ValueSerializable(
                                        value.expireTime,
                                        useCache.serializer.toJson(value.value, ResponseYouTubeVideosPage::class.createType())
                                    )
                                    val json = JsonHelper.get().encodeToString(CallableCache.ValueSerializable.serializer(), valueSerializable)
                                    // The JSON text is encoded to bytes with the cache's charset.
                                    stream.write(json.toByteArray(useCache.charset))
                                }
                                // The key file is rewritten before commit; an exception from
                                // either step aborts the edit.
                                FileOutputStream(useCache.diskKeysFile).use { stream -> useCache.diskKeys.store(stream, "") }
                                it.commit()
                            } catch (e: Exception) {
                                (useCache as AnkoLogger).errorLog("disk cache failed", e)
                                // Discards this edit after logging the failure.
                                it.abort()
                            }
                        }
                    }
                }
            }
        } else {
            throw RuntimeException("Wrong cache configuration, annotate " + function.name + " with @Cached correctly")
        }
        valueResult
    } else {
        if (Log.isLoggable(Log.DEBUG)) Log.d(useCache.loggerTag, "get(${function.signature}) cached value")
        value.value
    }

    return result

}
