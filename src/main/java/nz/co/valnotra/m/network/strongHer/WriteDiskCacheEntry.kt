/*
 * Serializes a bookmark-list cache value into the same wrapper JSON that the reader decodes, then
 * writes it to the DiskLruCache entry named by the key's id. The write happens under the cache's
 * disk mutex, and the key properties file is rewritten before the commit.
 */
package nz.co.valnotra.m.network.strongHer

import com.jakewharton.disklrucache.DiskLruCache
import java.io.FileOutputStream
import kotlin.reflect.full.createType
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseUserBookmarkList
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog

internal suspend inline fun writeDiskCacheEntry(
    cache: CallableCache,
    key: CallableCache.Key,
    value: CallableCache.Value<ResponseUserBookmarkList>,
): DiskLruCache.Editor? {
    return cache.diskLruCacheMutex.withLock {
        // DiskLruCache.edit returns null while another edit of the entry is open; in that case the
        // function returns null and writes nothing.
        val editor = cache.diskLruCache.edit(key.id) ?: return null
        try {
            // Index 0 is the only value slot; the reader opens the same index.
            editor.newOutputStream(0).use {
                val valueSerializable =
                    CallableCache.ValueSerializable(
                        expireTime = value.expireTime,
                        value = cache.serializer.toJson(value.value,
                            ResponseUserBookmarkList::class.createType())
                    )
                it.write(JsonHelper.get()
                    .encodeToString(CallableCache.ValueSerializable.serializer(), valueSerializable)
                    .toByteArray(cache.charset))
            }
            FileOutputStream(cache.diskKeysFile).use { cache.diskKeys.store(it, "") }
            editor.commit()
        } catch (e: Exception) {
            (cache as AnkoLogger).errorLog("disk cache failed", e)
            editor.abort()
        }
        // The editor is returned whether it was committed or aborted.
        editor
    }
}
