/*
 * Caches the result of a function that returns a Deferred, checking an in-memory map first, then
 * an optional disk LRU store, and calling the function only on a miss. invoke blocks the calling
 * thread with runBlocking and builds one key from the function reference and its arguments. The
 * same key is used for every store. A missing entry counts as a miss, and so does an expired entry
 * while isInternetAvailable reports a connection. On a miss the fetched value goes into memory
 * with a fresh expiry and, when disk storage is enabled, is written to disk in the background
 * under the shared disk mutex. Disk entries are always serialized and deserialized as
 * ApiExerciseResponse.
 */
package nz.co.valnotra.m.network.strongHer

import java.io.FileOutputStream
import java.util.Date
import kotlin.reflect.KFunction
import kotlin.reflect.full.createType
import kotlin.jvm.internal.CallableReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ApiExerciseResponse
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.debugLog
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.readAndClose

@Suppress("unchecked_cast")
internal class CachedExerciseListGet(
    private val cache: CallableCache,
    private val function: KFunction<*>,
    private val config: CacheConfig,
    private val args: Array<out Any?>
) {
    /**
     * Blocks the caller until a value is available. The wrapped function must return a Deferred,
     * because the miss path casts the call result to Deferred<Any> and awaits it.
     */
    operator fun invoke(): Any? {
        val reference = function as CallableReference
        return runBlocking {
            cache.debugLog { "get(${reference.signature})" }
            // The key object indexes the memory map, and its id indexes the disk cache, so both
            // stores stay aligned.
            val key = computeCacheKey(cache, reference, args)
            cache.debugLog { "get(${reference.signature}) calc key" }
            // Captured once before any lookup, so the expiry check compares against the moment the
            // call began, not the time after the disk read.
            val now = Date()
            val diskCacheEnabled = config.useDiskStore.isTrue()
            val ttl = config.durationMs

            suspend fun getFromMemoryCache(): CallableCache.Value<Any?>? {
                cache.debugLog { "get(${reference.signature}) get from memory cache..." }
                return cache.cache[key]
            }

            suspend fun getFromDiskCache(): CallableCache.Value<Any?>? {
                // The disk lookup is skipped unless useDiskStore passes isTrue.
                if (!diskCacheEnabled) return null

                cache.debugLog { "get(${reference.signature}) get from disk cache..." }
                val json = cache.diskLruCache[key.id]?.getInputStream(0)?.readAndClose()
                // A missing snapshot and blank content are both treated as no disk entry.
                if (json.isNullOrBlank() || json.isEmpty()) {
                    return null
                }

                cache.debugLog { "get(${reference.signature}) disk cache contains" }
                // The returned value keeps the expireTime stored on disk, so an expired disk entry
                // can still trigger a refetch at the check below.
                val valueJson: CallableCache.Value<Any?> = json
                    .fromJson<CallableCache.ValueSerializable>()
                    .let { value: CallableCache.ValueSerializable ->
                        val type = ApiExerciseResponse::class.createType()
                        val value1 = cache.serializer.fromJson<ApiExerciseResponse>(value.value, type)
                        val expireTime = value.expireTime
                        CallableCache.Value(expireTime, value1)
                    }

                // With a positive ttl, the disk value is copied into memory with a new expiry of
                // now plus ttl; for example, a ttl of 60000 keeps it valid for one minute. The
                // value returned here still carries the disk expiry.
                if (ttl > 0) {
                    val value = CallableCache.Value(Date(Date().time + ttl), valueJson.value)
                    FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
                    cache.cache.put(key, value)
                }

                return valueJson
            }

            // The disk is read only when the memory map has no entry for the key.
            val value = getFromMemoryCache() ?: getFromDiskCache()

            cache.debugLog { "get(${reference.signature}) get from cache finished" }

            return@runBlocking when {
                // An expired entry is still served when isInternetAvailable returns false, which
                // gives a stale offline fallback.
                value == null || (value.expireTime <= now && cache.isInternetAvailable()) -> {
                    cache.debugLog {
                        "get(${reference.signature}) cache missed " +
                        "key: $key value != null: ${value != null} " +
                        "value.expireTime: ${(value?.expireTime?.time ?: 0L) > now.time}"
                    }

                    // The arguments are copied, so the spread call gets its own array.
                    val result = (reference.call(*args.copyOf()) as Deferred<Any>).await()
                    // A ttl of zero or less makes every miss throw, even though cache hits still
                    // return normally.
                    val valueMiss = if (ttl > 0) {
                        CallableCache.Value(
                            Date(Date().time + ttl),
                            result
                        ).also { valueMiss ->
                            FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
                            cache.cache.put(key, valueMiss)
                            // Store in disk cache if enabled
                            if (diskCacheEnabled) {
                                // The disk write is launched in GlobalScope and not awaited, so
                                // invoke returns before the disk entry exists. The mutex
                                // serializes this write with other users of diskLruCacheMutex.
                                GlobalScope.async {
                                    cache.diskLruCacheMutex.withLock {
                                        // If no editor is available for this key, the disk write
                                        // is skipped without any log.
                                        val editor = cache.diskLruCache.edit(key.id) ?: return@async null
                                        try {
                                            editor.newOutputStream(0).use { stream ->
                                                val json = JsonHelper.get().encodeToString(
                                                    CallableCache.ValueSerializable.serializer(),
                                                    CallableCache.ValueSerializable(
                                                        valueMiss.expireTime,
                                                        cache.serializer.toJson(
                                                            valueMiss.value,
                                                            ApiExerciseResponse::class.createType()
                                                        )
                                                    )
                                                ).toByteArray(cache.charset)
                                                stream.write(json)
                                            }
                                            FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
                                            // The commit happens only after the stream is closed;
                                            // any exception during the write is logged and the
                                            // edit is aborted.
                                            editor.commit()
                                        } catch (e: Exception) {
                                            cache.errorLog("disk cache failed", e)
                                            editor.abort()
                                        }
            
                                        editor
                                    }
                                }
                            }
                        }
                    } else {
                        throw RuntimeException("Wrong cache configuration, annotate ${reference.name} with @Cached correctly")
                    }
                    // On a miss, the freshly fetched result is returned rather than anything read
                    // from a cache.
                    valueMiss.value
                }
                else -> {
                    // cache hit
                    cache.debugLog { "get(${reference.signature}) cached value" }
                    value.value
                }
            }
        }
    }
}
