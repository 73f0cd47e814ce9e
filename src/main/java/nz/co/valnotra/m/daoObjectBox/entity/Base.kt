package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import android.util.LruCache
import java.io.File
import java.io.IOException
import java.util.Currency
import java.util.Date
import kotlin.reflect.KClass
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.NullMUnit
import nz.co.valnotra.m.repo.ResourceEntry

//==== ═══ BOX DEFAULTS ════════════════════════════════════════════════════════════════════════════
internal val emptyId = 0L
internal val emptyStr = ""
/**
 * These defaults fill the no-argument constructors the entities declare, so every field has a
 * non-null value before the store sets it.
 */
internal val emptyUry = Uri.EMPTY
internal val emptyFile = File("")
internal val emptyDate: Date = Date(0)
internal val emptyMeasurement: Measurement = Measurement(0f, NullMUnit).setIncorrect()
internal val emptyCurrency: Currency = Currency.getInstance("NZD")
internal val emptyResourceEntry: ResourceEntry = ResourceEntry("", "")

internal val emptyFoodLevel = FoodLevel(0, emptyMeasurement, emptyMeasurement, 0, 0, 0, 0, 0, false)
internal val emptyFoodNoshType = FoodNoshType(emptyStr, 0, "", "", 0, emptyResourceEntry)


//==== ═══ BLOB DIRS - metadata ════════════════════════════════════════════════════════════════════
/**
 * Blob directory name of each entity that stores blobs.
 */
val BLOB_DIRS: Map<KClass<BoxFileImage>, String> = mapOf(
    BoxFileImage::class to "blobDir_BoxFileImage"
)

/**
 * Holds at most five directories; BLOB_DIRS has one entry, so each directory stays cached after
 * its first lookup.
 */
private val dirBlobCache = LruCache<String, File>(5)

/**
 * Gets the dir for the entity's blobs. Creates if not present.
 */
internal fun blobDir(entity: KClass<*>): File {
    val blobDirName = BLOB_DIRS[entity]
    // The unsynchronized read lets two threads both miss and both create; mkdirs() on an existing
    // directory only returns false, so the repeat is harmless.
    var dir: File? = dirBlobCache[blobDirName]
    if (dir == null) {
        synchronized(dirBlobCache) {
            val created = File(Injector.instance().appComponent.dataDir, blobDirName)
            created.mkdirs()
            dir = created
            dirBlobCache.put(blobDirName, created)
        }
    }
    return dir!!
}

/**
 * Cleans up the blob directory and returns the database values that have no file on disk.
 */
@Throws(IOException::class)
internal fun syncBlobFiles(blobDir: File, databaseValues: Set<String>): Set<String> {
    // Both sets hold absolute paths, so databaseValues must store absolute paths too or every file
    // counts as orphaned and is deleted.
    val onDiskFiles = blobDir.listFiles().map { it.absolutePath }.toSet()
    // blob files on disk, but not in the database
    (onDiskFiles - databaseValues).forEach { fileAbsolutePath -> File(fileAbsolutePath).delete() }
    // blob files in the database but not on disk
    return databaseValues - onDiskFiles
}

/**
 * A null id triggers a lookup by the unique key, falling back to a new instance; any non-null id
 * always builds a new one.
 */
internal fun <T> getBoxOrNew(id: Long?, boxByUnique: () -> T?, makeNew: () -> T): T =
    when (id) {
        null -> boxByUnique() ?: makeNew()
        else -> makeNew()
    }
