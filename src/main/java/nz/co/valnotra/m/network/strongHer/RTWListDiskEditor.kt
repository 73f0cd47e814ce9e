/*
 * Persists one RTW-list response under the cache mutex so writes through it cannot interleave. The
 * response and its expiry are wrapped in an envelope, encoded as JSON into stream 0 of the entry,
 * and the key index file is rewritten before the edit commits.
 */
package nz.co.valnotra.m.network.strongHer

import com.jakewharton.disklrucache.DiskLruCache
import java.io.FileOutputStream
import kotlin.reflect.full.createType
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWList
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog

// Writes the value to the disk cache under the key and stores the key list; on failure the edit is aborted.
suspend inline fun CallableCache.writeDiskEditor(
        key: CallableCache.Key,
        newValue: CallableCache.Value<ResponseRTWList>
): DiskLruCache.Editor? =
    diskLruCacheMutex.withLock {
        // edit yields null while the entry is already being edited, so nothing is written and null
        // is returned; otherwise the editor comes back whether it committed or aborted.
        diskLruCache.edit(key.id)?.apply {
            try {
                newOutputStream(0).use {
                    // The response is first serialized with its own type, then nested inside the
                    // envelope.
                    it.write(
                            JsonHelper.get()
                                    .encodeToString(
                                            CallableCache.ValueSerializable.serializer(),
                                            CallableCache.ValueSerializable(
                                                    newValue.expireTime,
                                                    serializer.toJson(
                                                            newValue.value,
                                                            ResponseRTWList::class.createType()
                                                    )
                                            )
                                    )
                                    .toByteArray(charset)
                    )
                }
                FileOutputStream(diskKeysFile).use {
                    diskKeys.store(
                            it,
                            ""
                    )
                }
                commit()
            } catch (e: Exception) {
                errorLog("disk cache failed", e)
                // Exceptions are logged, not rethrown; abort keeps the entry's previous value.
                abort()
            }
        }
    }
