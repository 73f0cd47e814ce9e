package nz.co.valnotra.m.network.strongHer

import com.jakewharton.disklrucache.DiskLruCache
import kotlin.reflect.full.createType
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.extra.cache.CallableCache.Key
import nz.co.valnotra.m.network.extra.cache.CallableCache.Value
import nz.co.valnotra.m.network.extra.cache.CallableCache.ValueSerializable
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodRecipeList
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog

/**
 * Holds the disk mutex for the whole edit so concurrent writers never interleave; returns null
 * when the entry is already being edited.
 */
suspend fun writeDiskCache(cache: CallableCache, key: Key, newValue: Value<ResponseFoodRecipeList>): DiskLruCache.Editor? {
    return cache.diskLruCacheMutex.withLock {
        val editor = cache.diskLruCache.edit(key.id)
        editor?.let {
            try {
                // Stream 0 holds the JSON of the expiry time plus the serialized value, matching
                // what the reader parses back.
                editor.newOutputStream(0).use { os ->
                    val valueJsonStr = JsonHelper.get().encodeToString(
                            ValueSerializable.serializer(), ValueSerializable(
                            expireTime = newValue.expireTime,
                            value = cache.serializer.toJson(newValue.value, ResponseFoodRecipeList::class.createType())
                    ))
                    os.write(valueJsonStr.toByteArray(cache.charset))
                }
                // The key list is persisted before commit, so a failed commit can leave a stored
                // key with no entry.
                cache.diskKeys.store(cache.diskKeysFile.outputStream(), "")

                editor.commit()
            } catch (e: Exception) {
                cache.errorLog("disk cache failed", e)
                // Any failure aborts the edit so a partial entry is never committed.
                editor.abort()
            }
        }
        editor
    }
}
