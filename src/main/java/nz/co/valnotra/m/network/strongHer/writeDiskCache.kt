/*
 * Stores cache entries in the DiskLruCache while holding the cache's disk mutex, so writes from
 * this cache are serialized. Each overload wraps the expiry and a JSON string of the value, writes
 * it to slot 0, saves diskKeys and commits. On an exception it logs the error and aborts the edit.
 */
package nz.co.valnotra.m.network.strongHer

import java.io.FileOutputStream
import kotlin.reflect.full.createType
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog
import com.jakewharton.disklrucache.DiskLruCache
import nz.co.valnotra.m.network.extra.cache.CallableCache.Key
import nz.co.valnotra.m.network.extra.cache.CallableCache.Value
import nz.co.valnotra.m.network.extra.cache.CallableCache.ValueSerializable
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodRecipeList

internal suspend fun writeDiskCache(cache: CallableCache, key: CallableCache.Key, value: CallableCache.Value<ResponseBlogArticle>) = cache.diskLruCacheMutex.withLock {
    // DiskLruCache.edit returns null while another edit of the same entry is open, and in that
    // case nothing is written.
    cache.diskLruCache.edit(key.id)?.apply {
        try {
            newOutputStream(0).use {
                it.write(JsonHelper.get().encodeToString(CallableCache.ValueSerializable.serializer(), CallableCache.ValueSerializable(
                    expireTime = value.expireTime,
                    value = cache.serializer.toJson(value.value, ResponseBlogArticle::class.createType())
                )).toByteArray(cache.charset))
            }
            FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
            // Commit comes last, so a failure in writing the value or saving the keys leads to
            // abort instead.
            commit()
        } catch (t: Exception) {
            cache.errorLog("disk cache failed", t)
            abort()
        }
    }
}

/**
 * The JvmName is needed because both overloads erase to the same JVM signature once Value's type
 * argument is removed.
 */
@JvmName("writeFoodRecipeListDiskCache")
suspend fun writeDiskCache(cache: CallableCache, key: Key, newValue: Value<ResponseFoodRecipeList>): DiskLruCache.Editor? {
    return cache.diskLruCacheMutex.withLock {
        val editor = cache.diskLruCache.edit(key.id)
        editor?.let {
            try {
                editor.newOutputStream(0).use { os ->
                    val valueJsonStr = JsonHelper.get().encodeToString(
                            ValueSerializable.serializer(), ValueSerializable(
                            expireTime = newValue.expireTime,
                            value = cache.serializer.toJson(newValue.value, ResponseFoodRecipeList::class.createType())
                    ))
                    os.write(valueJsonStr.toByteArray(cache.charset))
                }
                cache.diskKeysFile.outputStream().use { cache.diskKeys.store(it, "") }

                editor.commit()
            } catch (e: Exception) {
                cache.errorLog("disk cache failed", e)
                editor.abort()
            }
        }
        // Returns the editor after commit or abort, or null when no edit could be opened.
        editor
    }
}
