/*
 * Serves the blog article list through a two-level cache. It derives a key from the callable
 * reference and arguments, checks the in-memory cache, and falls back to the disk LRU store when
 * disk use is enabled. A cached value is returned while it is unexpired or while there is no
 * internet connection. Otherwise the service call is awaited, and the result is stored in memory
 * with a fresh expiry while a disk write is started in the background.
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
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticleList
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.readAndClose

/**
 * Returns the result of apiBlogArticleListGet from the memory cache, then the disk cache,
 * and calls the service when nothing valid is cached.
 */
internal fun ApiBlogArticleListGetCacheDeferred(cache: CallableCache, callable: KFunction<Deferred<ResponseBlogArticleList>>, cacheConfig: CacheConfig, args: Array<out Any?>): ResponseBlogArticleList {
	val reference = callable as CallableReference
	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature})")
	// The key comes from a suspend function, so this blocks the current thread until the key is
	// ready; the key's id names the disk entry.
	val key = runBlocking { cache.blogArticleListCacheKey(reference, args) }

	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature}) calc key")
	val now = Date()
	val onDisk = cacheConfig.useDiskStore
	val durationMillis = cacheConfig.durationMs
	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature}) get from memory cache...")
	// A memory hit skips the disk lookup entirely.
	var value = cache.cache.get(key) as CallableCache.Value<ResponseBlogArticleList>?
	if (value == null && onDisk.isTrue()) {
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature}) get from disk cache...")
		// Reads stream 0 of the disk entry as text; a missing entry or stream gives null.
		val diskData = cache.diskLruCache.get(key.id)?.getInputStream(0)?.readAndClose()
		if (diskData != null && diskData.isNotBlank()) {
			if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature}) disk cache contains")
			// The disk text is a JSON wrapper holding the expiry time and the serialized response,
			// which is decoded separately into ResponseBlogArticleList.
			val deserializedDisk = diskData.fromJson<CallableCache.ValueSerializable>()
			value = CallableCache.Value(deserializedDisk.expireTime, cache.serializer.fromJson(deserializedDisk.value, ResponseBlogArticleList::class.createType()))
			// With a positive duration, memory gets a copy expiring durationMillis from now, e.g.
			// 60000 gives one minute; the value returned below keeps the disk expiry.
			if (durationMillis > 0) {
				val refreshed = CallableCache.Value(Date(Date().time + durationMillis), value.value)
				FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
				cache.cache.put(key, refreshed)
			}
		}
	}
	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature}) get from cache finished")

	// A stale value is still returned when there is no connection, so offline callers get old data
	// instead of a failure.
	return if (value != null && (value.expireTime.time > now.time || !cache.isInternetAvailable())) {
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature}) cached value")
		value.value
	} else {
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${reference.signature}) cache missed key: $key value != null: ${value != null} value.expireTime: ${(value?.expireTime?.time ?: 0L) > now.time}")
		val fetched = runBlocking { blogArticleListCall(reference, args) }
		// A non-positive duration is rejected only after the fetch, so the network call has
		// already run when this throws.
		if (durationMillis <= 0) {
			throw RuntimeException("Wrong cache configuration, annotate ${reference.name} with @Cached correctly")
		}
		val stored = CallableCache.Value(Date(Date().time + durationMillis), fetched)
		FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
		cache.cache.put(key, stored)
		if (onDisk.isTrue()) {
			// The disk write runs in GlobalScope and is not awaited, so the caller returns before
			// it finishes and sees none of its failures.
			GlobalScope.async { cache.writeBlogArticleListDisk(key, stored) }
		}
		fetched
	}
}
