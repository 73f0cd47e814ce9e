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

/**
 * Memory first, then disk if enabled, then the real call; a positive durationMs is required
 * whenever the call runs.
 */
suspend fun useCacheDeferred(cache: CallableCache, kFunction: KFunction<Any?>, cacheConfig: CacheConfig, arguments: Array<out Any?>): ResponseFoodRecipeList {
    val reference = kFunction as CallableReference
    cache.d {
        "get(${reference.signature})"
    }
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
    // The memory entry is kept even when expired; expiry is only checked further down.
    var value = cache.cache[key] as Value<ResponseFoodRecipeList>?


    if (value == null && useDiskStore.isTrue()) {
        cache.d {
            "get(${reference.signature}) get from disk cache..."
        }
        val diskCache: String? = cache.diskLruCache.get(key.id)?.getInputStream(0)?.readAndClose()

        if (!diskCache.isNullOrBlank() && diskCache.isNotEmpty()) {
            cache.d {
                "get(${reference.signature}) disk cache contains"
            }
            val serializable = diskCache.fromJson(ValueSerializable.serializer())
            // The value keeps its stored expiry here, so an expired disk entry still counts as a
            // hit when offline.
            value = Value(
                    serializable.expireTime,
                    cache.serializer.fromJson(serializable.value, ResponseFoodRecipeList::class.createType())
            )


            if (durationMs > 0) {
                // Only the memory copy gets a fresh expiry, e.g. durationMs 60000 makes it valid
                // for one minute from now.
                Value(Date(Date().time + durationMs), value.value).also {
                    cache.diskKeys.store(cache.diskKeysFile.outputStream(), "")
                    cache.cache[key] = it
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
        result = runBlocking { awaitCachedValue(reference, arguments) }
        if (durationMs > 0) {
            Value(Date(Date().time + durationMs), result).also {
                cache.diskKeys.store(cache.diskKeysFile.outputStream(), "")
                cache.cache[key] = it

                if (useDiskStore.isTrue())
                    // The disk write runs in the background and is not awaited; the result is
                    // returned before it finishes.
                    GlobalScope.async {
                        writeDiskCache(cache, key, it)
                    }
            }
        } else {
            // A miss with no positive duration cannot be cached, so it fails instead of returning
            // uncached data.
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
