/*
 * Caches the results of calls made through Kotlin function references, keyed by the reference and
 * its arguments. A lookup checks the in-memory map first. When the disk store is enabled, it then
 * reads the DiskLruCache entry and decodes it from JSON. A value found on disk is also put in
 * memory with a new expiry. A cached value is returned while it is unexpired, or when there is no
 * internet. Otherwise the function is called by reflection, its result is stored in memory, and it
 * is written to disk in the background under diskLruCacheMutex. useCache runs on the caller's
 * thread, while useCacheDeferred does the same work inside a coroutine for functions that return
 * Deferred.
 */
package nz.co.valnotra.m.network.extra.cache

import com.jakewharton.disklrucache.DiskLruCache
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable
import java.io.OutputStream
import java.util.Date
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KFunction
import kotlin.reflect.typeOf
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import nz.co.valnotra.m.network.extra.cache.CallableCache.Value
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.readAndClose

/**
 * R is reified so that typeOf<R>() can give the serializer the result type. The receiver must be a
 * CallableReference, or the cast below throws ClassCastException.
 */
inline fun <T, reified R> KFunction<T>.useCache(
	cache: CallableCache, cacheConfig: CacheConfig, vararg args: Any?
): R {
	val callableReference = this as CallableReference
	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature})")
	// runBlocking makes the caller's thread wait until the key is ready.
	val key = runBlocking {
		cache.getKey(callableReference, *args)
	}
	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) calc key")
	// Expiry is judged against this moment, taken before the memory and disk reads.
	val now = Date()
	val useDiskStore = cacheConfig.useDiskStore
	val durationMs = cacheConfig.durationMs
	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) get from memory cache...")
	//memory cache
	var value: Value<Any?>? = cache.cache[key]
	if (value == null && useDiskStore.isTrue()) {
		//search in disk store
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) get from disk cache...")
		// Entries are found by key.id, and only stream index 0 is read, which is the same index
		// the writers below use.
		val snapshot = cache.diskLruCache[key.id]
		val response = snapshot?.getInputStream(0)?.readAndClose()
		// A missing snapshot or a blank body leaves value null, so the lookup is treated as a
		// miss.
		if (!response.isNullOrBlank()) { //skip if is null
			if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) disk cache contains")
			value = JsonHelper.get().decodeFromString<CallableCache.ValueSerializable>(response).let { valueSerializable ->
				Value<Any?>(valueSerializable.expireTime,
					cache.serializer.fromJson(valueSerializable.value, typeOf<R>()))
			}
			// The memory copy gets a fresh expiry, but value keeps the expiry stored on disk, so
			// the freshness check below still uses the disk time. For example, a disk entry that
			// expired at T-5000 is stored in memory until T+durationMs, yet this call still
			// invokes the function unless the internet is unavailable.
			if (durationMs > 0) {
				//keep the value from disk in memory with a fresh expiry
				val expireTime = Date().time + durationMs
				val valueWithStretchedDate = Value(Date(expireTime), value.value)
				cache.diskKeysFile.outputStream().use { cache.diskKeys.store(it, "") }
				cache.cache.put(key, valueWithStretchedDate)
			}
		}
	}
	if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) get from cache finished")
	val result =
		if (value != null && (value.expireTime.time > now.time || !cache.isInternetAvailable())) {
			if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) cached value")
			value.value
		} else {
			if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) cache missed key: $key value != null: ${value != null} value.expireTime: ${(value?.expireTime?.time ?: 0) > now.time}")
			// The function is called with args in the given order, and its result is cast to R
			// without a check.
			val calculatedNewValue = callableReference.call(*args) as R
			// When durationMs is zero or less, the function has already run, but its result is
			// dropped by the throw below.
			if (durationMs > 0) {
				val expireTime = Date().time + durationMs
				val newValue = Value(Date(expireTime), calculatedNewValue)
				cache.diskKeysFile.outputStream().use { cache.diskKeys.store(it, "") }
				cache.cache.put(key, newValue)
				//if disk store enabled then put to disk store
				if (useDiskStore.isTrue()) {
					// The write runs in the background, so the result is returned before the disk
					// entry exists. The mutex lets only one writer edit at a time, and edit
					// returns null while another edit of the same key is open, in which case
					// nothing is written.
					GlobalScope.async {
						cache.diskLruCacheMutex.withLock {
							val c: DiskLruCache.Editor? = cache.diskLruCache.edit(key.id)
							c?.also { e: DiskLruCache.Editor ->
								try {
									val outputStream: OutputStream = e.newOutputStream(0)
									outputStream.use { o ->
										o.write(
											JsonHelper.get().encodeToString(
												CallableCache.ValueSerializable(newValue.expireTime,
													cache.serializer.toJson(newValue.value, typeOf<R>()))
											).toByteArray(cache.charset)
										)
									}
									cache.diskKeysFile.outputStream().use { cache.diskKeys.store(it, "") }
									e.commit()
								} catch (exception: Exception) {
									cache.errorLog("disk cache failed", exception)
									// Aborting leaves any earlier committed entry for this key as
									// it was.
									e.abort()
								}
							}
						}
					}
				}
			} else {
				throw RuntimeException("Wrong cache configuration, annotate ${callableReference.name} with @Cached correctly")
			}
			calculatedNewValue
		}
	return result as R
}

/**
 * The whole lookup runs inside GlobalScope.async, so the key calculation, the disk read and the
 * wait on the wrapped function all happen off the caller's thread, and the returned Deferred
 * completes with the value.
 */
inline fun <reified R> useCacheDeferred(
	cache: CallableCache, kFunction: KFunction<Deferred<R>>, cacheConfig: CacheConfig, vararg args: Any?
): Deferred<R> {
	return GlobalScope.async<R> {
		val callableReference = kFunction as CallableReference
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature})")
		val key = runBlocking {
			cache.getKey(callableReference, *args)
		}
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) calc key")
		val now = Date()
		val useDiskStore = cacheConfig.useDiskStore
		val durationMs = cacheConfig.durationMs
		//memory cache
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) get from memory cache...")
		var value: Value<Any?>? = cache.cache[key]
		if (value == null && useDiskStore.isTrue()) {
			//search in disk store
			if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) get from disk cache...")
			val snapshot = cache.diskLruCache[key.id]
			val response = snapshot?.getInputStream(0)?.readAndClose()
			if (!response.isNullOrBlank()) { //skip if is null
				if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) disk cache contains")
				// An entry that does not decode counts as a miss, so the function is called again.
				value = try {
					JsonHelper.get().decodeFromString<CallableCache.ValueSerializable>(response)
				} catch (e: SerializationException) {
					null
				}?.let { valueSerializable ->
					Value<Any?>(valueSerializable.expireTime,
						cache.serializer.fromJson(valueSerializable.value, typeOf<R>()))
				}
				// The null check is needed because a failed decode above leaves value null.
				if (value != null && durationMs > 0) {
					//keep the value from disk in memory with a fresh expiry
					val expireTime = Date().time + durationMs
					val valueWithStretchedDate = Value(Date(expireTime), value.value)
					cache.diskKeysFile.outputStream().use { cache.diskKeys.store(it, "") }
					cache.cache.put(key, valueWithStretchedDate)
				}
			}
		}
		if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) get from cache finished")
		val result =
			if (value != null && (value.expireTime.time > now.time || !cache.isInternetAvailable())) {
				if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) cached value")
				value.value
			} else {
				if (Log.isLoggable(Log.DEBUG)) Log.d(cache.loggerTag, "get(${callableReference.signature}) cache missed key: $key value != null: ${value != null} value.expireTime: ${(value?.expireTime?.time ?: 0) > now.time}")
				// runBlocking holds this coroutine's thread until the wrapped function's own
				// Deferred completes.
				val newValue = runBlocking {
					//the called function returns a Deferred, wait for its result
					(callableReference.call(*args) as Deferred<R>).await()
				}
				if (durationMs > 0) {
					val expireTime = Date().time + durationMs
					// This Value shadows the awaited result only inside this block, so the
					// newValue returned below is still the bare R.
					val newValue = Value(Date(expireTime), newValue)
					cache.diskKeysFile.outputStream().use { cache.diskKeys.store(it, "") }
					cache.cache.put(key, newValue)
					//if disk store enabled then put to disk store
					if (useDiskStore.isTrue()) {
						GlobalScope.async {
							cache.diskLruCacheMutex.withLock {
								val c: DiskLruCache.Editor? = cache.diskLruCache.edit(key.id)
								c?.also { e: DiskLruCache.Editor ->
									try {
										val outputStream: OutputStream = e.newOutputStream(0)
										outputStream.use { o ->
											o.write(
												JsonHelper.get().encodeToString(
													CallableCache.ValueSerializable(newValue.expireTime,
														cache.serializer.toJson(newValue.value, typeOf<R>()))
												).toByteArray(cache.charset)
											)
										}
										cache.diskKeysFile.outputStream().use { cache.diskKeys.store(it, "") }
										e.commit()
									} catch (exception: Exception) {
										cache.errorLog("disk cache failed", exception)
										e.abort()
									}
								}
							}
						}
					}
				} else {
					throw RuntimeException("Wrong cache configuration, annotate ${callableReference.name} with @Cached correctly")
				}
				newValue
			}
		return@async result as R
	}
}
