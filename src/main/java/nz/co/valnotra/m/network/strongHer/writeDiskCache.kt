package nz.co.valnotra.m.network.strongHer

import java.io.FileOutputStream
import kotlin.reflect.full.createType
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog

/**
 * The disk cache mutex serialises edits, so two writers never hold the same entry open at once.
 */
internal suspend fun writeDiskCache(cache: CallableCache, key: CallableCache.Key, value: CallableCache.Value<ResponseBlogArticle>) = cache.diskLruCacheMutex.withLock {
    // A null editor means no write happens and nothing is stored.
    cache.getDiskLruCache().edit(key.id)?.apply {
        try {
            newOutputStream(0).use {
                it.write(JsonHelper.get().encodeToString(CallableCache.ValueSerializable.serializer(), CallableCache.ValueSerializable(
                    expireTime = value.expireTime,
                    value = cache.serializer.toJson(value.value, ResponseBlogArticle::class.createType())
                )).toByteArray(cache.charset))
            }
            // The disk key index is saved before the commit, so it may already list an entry whose
            // commit then fails.
            cache.diskKeys.store(FileOutputStream(cache.diskKeysFile), "")
            commit()
        } catch (t: Exception) {
            cache.errorLog("disk cache failed", t)
            // Any failure in encoding or writing aborts the edit, leaving the previous entry in
            // place.
            abort()
        }
    }
}
