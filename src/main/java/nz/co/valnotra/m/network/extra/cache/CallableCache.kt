/*
 * Caches the results of reflectively called methods in two tiers: an in-memory LruCache and a
 * DiskLruCache holding JSON, both keyed by a generated id. getKey turns a method and its arguments
 * into a Key and keeps a Properties map from that call string to a UUID id, saved to a file in the
 * cache directory. get checks memory, then disk, and returns a hit while it is unexpired or the
 * device looks offline; otherwise it calls the method, stores the result in memory and, when
 * configured, writes it to disk in the background. Disk edits and removals go through one Mutex.
 */
package nz.co.valnotra.m.network.extra.cache

import android.content.Context
import android.net.ConnectivityManager
import android.util.LruCache
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Date
import java.util.Properties
import java.util.UUID
import kotlin.reflect.KFunction
import kotlin.reflect.full.createType
import kotlin.text.Charsets
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.App
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.readAndClose

class CallableCache(
        cacheSize: Int ,
        cacheDir: File,
        maxDiskSizeBytes: Long,
        val serializer: ResultSerializer
) : AnkoLogger {

    /**
     * Passed to DiskLruCache.open; an existing cache directory written with a different version is
     * discarded when it is opened.
     */
    val appVersion = 3
    val charset: Charset = Charsets.UTF_8

    data class Key(val id: String) {
        companion object {
            val keyRegex = "[^a-zA-Z0-9_-]".toRegex()
            val keyRegexUpper = "[A-Z]".toRegex()
            val keyReplace = "_"
        }
    }

    /**
     * expireTime is an absolute time, fixed when the value is stored.
     */
    data class Value<out T>(val expireTime: Date, val value: T)

    /**
     * The form written to disk: value holds the result already turned into a JSON string by
     * serializer, so the stored entry is JSON nested inside JSON.
     */
    @Serializable
    data class ValueSerializable(
        @Serializable(DateSerializer::class)
        val expireTime: Date,
        val value: String
    )

    inline fun <reified T : Any> Value<T>.toValueSerializable(): ValueSerializable =
        ValueSerializable(expireTime, serializer.toJson(value, T::class.createType()))

    inline fun <reified R : Any> ValueSerializable.toValue(): Value<R> =
        Value(expireTime, serializer.fromJson<R>(value, R::class.createType()))

    /**
     * With LruCache's default sizing, cacheSize counts entries, not bytes.
     */
    val cache = LruCache<Key, Value<*>>(cacheSize)

    val diskLruCache: DiskLruCache by lazy {
        /**
         * One value slot per entry; index 0 is used for every read and write.
         */
        DiskLruCache.open(cacheDir, appVersion, /*valueCount:*/ 1, maxDiskSizeBytes)
    }
    val diskKeysFile = File(cacheDir, ::CallableCache.javaClass.simpleName + ".diskKeys")
    /**
     * Loaded from diskKeysFile on first use, so call-to-id mappings made in earlier runs map to
     * the same disk entries.
     */
    val diskKeys: Properties by lazy {
        Properties().apply {
            if (diskKeysFile.exists()) {
                load(FileInputStream(diskKeysFile))
            }
        }
    }

    val diskLruCacheMutex = Mutex()

    suspend fun invalidateCache() {
        // Works on a snapshot so entries can be removed while iterating; only keys currently in
        // memory are visited, so disk entries whose keys are not in memory stay.
        for (key in cache.snapshot().keys) {
            invalidateCache(key!!)
        }
    }

    @Suppress("unused")
    suspend fun <T> invalidateCache(method: KFunction<T>, vararg args: Any?) {
        // If no id is recorded for this call yet, getKey first creates and records one.
        invalidateCache(getKey(method as CallableReference, *args))
    }

    inline fun <reified R : Any> get(
            method: CallableReference,
            cacheConfig: CacheConfig,
            methodDeferred: Boolean = false,
            vararg args: Any?
    ): R {
        logd("get(${method.signature})")
        // runBlocking blocks the calling thread until the key lookup finishes.
        val key = runBlocking { getKey(method, *args) }
        logd("get(${method.signature}) calc key")

        var value: Value<*>?
        val currentTime = Date()

        with (cacheConfig) {
            logd("get(${method.signature}) get from memory cache...")
            value = cache[key]
            if (value == null) {
                if (useDiskStore.isTrue()) {
                    logd("get(${method.signature}) get from disk cache...")
                    value = diskLruCache[key.id]?.getInputStream(0)
                        ?.readAndClose()
                        ?.takeIf { it.isNotBlank() && it.isNotEmpty() }
                        ?.let {
                            logd("get(${method.signature}) disk cache contains")
                            val v: ValueSerializable = it.fromJson()
                            // R is reified here, so serializer decodes the stored string as the
                            // caller's return type.
                            v.toValue<R>()
                        }
                        ?.also {
                            // The memory copy gets a fresh expiry of now plus durationMs, but the
                            // value kept here is still the disk value with its own expiry, so the
                            // check below uses the disk expiry.
                            if (durationMs > 0) {
                                // memory cache default expiration
                                putToCacheMemory(key, durationMs, it.value)
                            }
                        }
                }
            }
        }
        logd("get(${method.signature}) get from cache finished")

        value?.let {
            // Expired values are still returned when isInternetAvailable is false, e.g. a value
            // stored with durationMs 60000 at time t is served after t+60000 only while offline.
            if (it.expireTime.time > currentTime.time || !isInternetAvailable()) {
                logd("get(${method.signature}) cached value")
                @Suppress("UNCHECKED_CAST")
                return it.value as R
            }
        }

        logd("get(${method.signature}) " +
                "cache missed " +
                "key: $key " +
                "value != null: ${value != null} " +
                "value.expireTime: ${(value?.expireTime?.time ?: 0) > currentTime.time}"
        )
        // For deferred methods the call returns a Deferred, which is awaited while blocking this
        // thread.
        val result = if (methodDeferred) {
            runBlocking { (method.call(*args) as Deferred<R>).await() }
        } else {
            method.call(*args) as R
        }
        // The method has already run at this point; a non-positive durationMs throws instead of
        // caching the result.
        if (cacheConfig.durationMs <= 0) {
            throw RuntimeException("Wrong cache configuration, annotate ${method.name} with @Cached correctly")
        }
        val newValue : Value<R> = putToCacheMemory(key,
            cacheConfig.durationMs, result)

        if (cacheConfig.useDiskStore.isTrue()) {
            // The disk write is not awaited, so get returns before the entry is on disk.
            GlobalScope.async {
                putToCacheDisk(key, newValue)
            }
        }

        return newValue.value
    }

    inline fun <T: Any> putToCacheMemory(key: Key, cachedDurationMs: Int, value: T) : Value<T> {
        // Expiry is now plus cachedDurationMs, e.g. duration 60000 at time 1000 gives 61000.
        val newValue = Value(Date(Date().time + cachedDurationMs), value)
        // Saves the whole id map to the file on each memory store, keeping any ids getKey has just
        // added.
        FileOutputStream(diskKeysFile).use { diskKeys.store(it, "") }
        cache.put(key, newValue)
        return newValue
    }

    suspend fun getKey(method: CallableReference, vararg args: Any?): Key {
        logd("getKey(${method.signature})")
        val methodString = method.signature.toString()
        logd("getKey(${method.signature}) toString")
        val argsString = args.joinToString(separator = ",") { "${it}".replace("\\", "\\\\").replace(",", "\\,") }
        logd("getKey(${method.signature}) args.sumByString")
        // The lookup string is the method signature followed by each argument's toString, with
        // backslashes and commas escaped and the arguments joined by commas, so ("ab","c") and
        // ("a","bc") give different strings; a call with at most one argument, holding neither,
        // keeps the string it had before, and so its stored id.
        val keyIdFromMethodAndArgs = "$methodString$argsString"
        // A recorded id is reused, so the same call string always maps to the same memory and disk
        // entry.
        val generatedId = diskKeys.getProperty(keyIdFromMethodAndArgs)
        return generatedId?.let {
            Key(it)
        } ?: run {

            var count  = 20
            var newId : String
            // Draws up to 20 UUIDs, retrying while the new id is already a property name in
            // diskKeys.
            do {
                newId = UUID.randomUUID().toString()
                count--
            } while (diskKeys.getProperty(newId) != null && count > 0)

            // The new mapping lives only in memory until the next store writes diskKeysFile.
            diskKeys.put(keyIdFromMethodAndArgs, newId)

            Key(newId).also {
                if (count <= 0) {
                    // the id may already be in use, drop whatever is cached under it
                    invalidateCache(it)
                }
            }
        }
    }

    private suspend fun invalidateCache(key: Key) {
        logd("invalidateCache(${key.id})")
        cache.remove(key)
        invalidateCacheDisk(key)
    }

    private suspend fun invalidateCacheDisk(key: Key): Boolean {
        // Holding the Mutex keeps removals from interleaving with putToCacheDisk edits.
        return diskLruCacheMutex.withLock {
            logd("invalidateCacheDisk(${key.id})")
            diskLruCache.remove(key.id)
        }
    }

    suspend inline fun <reified T: Any> putToCacheDisk(key: Key, value: Value<T>): DiskLruCache.Editor? {
        return diskLruCacheMutex.withLock {
            // DiskLruCache.edit returns null while another edit of the same entry is open, in
            // which case nothing is written and null is returned.
            val editor = diskLruCache.edit(key.id)
            try {
                editor?.let {
                    it.newOutputStream(0).use { os ->
                        val v =
                            ValueSerializable(
                                value.expireTime,
                                serializer.toJson(value.value, T::class.createType())
                            )
                        val result = JsonHelper.get().encodeToString(v)
                            .toByteArray(charset)
                        os.write(result)
                    }
                    FileOutputStream(diskKeysFile).use { out -> diskKeys.store(out, "") }
                    it.commit()
                }
            } catch (e: Exception) {
                errorLog("disk cache failed", e)
                // Aborting discards the partial write so readers never see a half-written entry.
                editor?.abort()
            }

            editor
        }
    }

    @Suppress("unused")
    fun isInternetAvailable(): Boolean {
        return try {
            // Needs both an active network and a successful DNS lookup; a failed lookup
            // (UnknownHostException) counts as offline, and a successful one returns true.
            if (isInternetConnected()) {
                val address = InetAddress.getByName("www.google.com")
                !address.equals("")
            } else {
                false
            }
        } catch (uhe: UnknownHostException) {
            false
        }
    }

    fun isInternetConnected(): Boolean {
        val cm = App.ctx!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports connected when there is an active network with capabilities, without checking
        // that it reaches the internet; App.ctx must be set before this is called.
        return cm.activeNetwork != null && cm.getNetworkCapabilities(cm.activeNetwork) != null
    }
}
