/*
 * Stores a blog article list response with its expiry time in a DiskLruCache entry while holding
 * the disk mutex. The value is turned into JSON, wrapped with the expiry, encoded as JSON again
 * and written in the cache charset.
 */
package nz.co.valnotra.m.network.strongHer

import com.jakewharton.disklrucache.DiskLruCache
import nz.co.valnotra.utils.errorLog

import java.io.FileOutputStream

import kotlin.reflect.full.createType

import kotlinx.coroutines.sync.withLock

import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticleList
import nz.co.valnotra.utils.JsonHelper

// Writes the value to the disk cache under the key's id; on failure the edit is aborted.
suspend fun CallableCache.writeBlogArticleListDisk(
    key: CallableCache.Key,
    newValue: CallableCache.Value<ResponseBlogArticleList>,
): DiskLruCache.Editor? {
    diskLruCacheMutex.withLock {
        // Without an editor nothing is written and null is returned, such as while another edit of
        // this id is open.
        val editor = diskLruCache.edit(key.id) ?: return null
        try {
            val out = editor.newOutputStream(0)
            out.use {
                val toWrite = CallableCache.ValueSerializable(
                    newValue.expireTime,
                    serializer.toJson(
                        newValue.value,
                        ResponseBlogArticleList::class.createType()
                    )
                )
                out.write(
                    JsonHelper.get().encodeToString(
                        CallableCache.ValueSerializable.serializer(),
                        toWrite
                    ).toByteArray(this.charset)
                )
            }
            // Saving the key index before commit means a failure here aborts the entry as well.
            FileOutputStream(diskKeysFile).use {
                diskKeys.store(it, "")
            }
            editor.commit()
        } catch (e: Exception) {
            this.errorLog("disk cache failed", e)
            editor.abort()
        }
        // The editor is returned even after an abort.
        return editor
    }
}
