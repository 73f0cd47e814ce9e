/*
 * Serves a blog article from a two-level cache, checking memory first and then the disk store,
 * before calling the referenced function. The key comes from the reference and a copy of the
 * arguments, and that same copy is later passed to the function. A fresh result is put in memory
 * with an expiry of now plus durationMs. When disk storage is on, it is also written in the
 * background through writeDiskCache. An expired entry is still returned while the cache reports no
 * internet connection.
 */
package nz.co.valnotra.m.network.strongHer

import java.io.FileOutputStream
import java.util.Date
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KFunction
import kotlin.reflect.full.createType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle
import nz.co.valnotra.utils.debugLog
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.readAndClose

suspend fun getBlogArticleWithCache(cache: CallableCache, originalCallableReference: KFunction<*>, cacheConfig: CacheConfig, args: Array<out Any?>): ResponseBlogArticle {
    val reference = originalCallableReference as CallableReference
    val safeArgs = args.copyOf()
    cache.debugLog("get(${reference.signature})")
    // The same safeArgs copy is used for the key and for the call, so both see identical
    // arguments.
    val key = runBlocking { calcCacheKey(cache, reference, safeArgs) }
    cache.debugLog("get(${reference.signature}) calc key")
    val now = Date()
    val storeOnDisk = cacheConfig.useDiskStore
    val durationMs = cacheConfig.durationMs
    cache.debugLog("get(${reference.signature}) get from memory cache...")
    var value = cache.cache.get(key) as CallableCache.Value<ResponseBlogArticle>?
    if (value == null) {
        if (storeOnDisk.isTrue()) {
            cache.debugLog("get(${reference.signature}) get from disk cache...")
            // Reads slot 0 of the disk entry named by key.id; a null anywhere in this chain skips
            // the disk lookup.
            cache.diskLruCache.get(key.id)?.getInputStream(0)?.readAndClose()?.let {
                if (it.isNotBlank() && it.isNotEmpty()) {
                    cache.debugLog("get(${reference.signature}) disk cache contains")
                    // Decoding takes two steps: the wrapper gives the expiry and a JSON string,
                    // and cache.serializer turns that string into a ResponseBlogArticle.
                    value = CallableCache.ValueSerializable.serializer().fromJson(it).let { v ->
                        CallableCache.Value(
                            expireTime = v.expireTime,
                            value = cache.serializer.fromJson(v.value, ResponseBlogArticle::class.createType())
                        )
                    }
                    // the memory cache gets a fresh expiry, the returned entry keeps the one read from disk
                    if (durationMs > 0) {
                        val refreshed = CallableCache.Value(
                            expireTime = Date(Date().time + durationMs),
                            value = value!!.value
                        )
                        FileOutputStream(cache.diskKeysFile).use { out -> cache.diskKeys.store(out, "") }
                        cache.cache.put(key, refreshed)
                    }
                }
            }
        }
    }
    cache.debugLog("get(${reference.signature}) get from cache finished")
    // A cached entry is used if it is still fresh, or if it is stale while offline. For example,
    // an expiry five seconds ahead is returned; an expired one is returned only when
    // isInternetAvailable() is false.
    return if (value != null && (value!!.expireTime.time > now.time || !cache.isInternetAvailable())) {
        cache.debugLog("get(${reference.signature}) cached value")
        value!!.value
    } else {
        cache.debugLog("get(${reference.signature}) cache missed key: $key value != null: ${value != null} value.expireTime: ${(value?.expireTime?.time ?: 0L) > now.time}")
        awaitBlogArticle(reference, safeArgs).also {
            // With durationMs 60000, the new entry expires 60 seconds after the fetched result
            // arrives.
            if (durationMs > 0) CallableCache.Value(
                expireTime = Date(Date().time + durationMs),
                value = it
            ).let { v ->
                FileOutputStream(cache.diskKeysFile).use { out -> cache.diskKeys.store(out, "") }
                cache.cache.put(key, v)
                if (storeOnDisk.isTrue()) {
                    // The disk write is launched and not awaited, so the article is returned
                    // before the write finishes; write errors are logged inside writeDiskCache.
                    GlobalScope.async {
                        writeDiskCache(cache, key, v)
                    }
                }
            } else {
                // A durationMs of zero or less reaches this throw only after the network call has
                // finished, so the fetched article is discarded.
                throw RuntimeException("Wrong cache configuration, annotate ${originalCallableReference.name} with @Cached correctly")
            }
        }
    }
}
