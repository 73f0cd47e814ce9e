/*
 * Groups the app's ObjectBox boxes into three areas (food, measurements and workout history) and
 * offers one export call and one import call per area. Each call hands every box in its area to
 * the private exportTo or importFrom helper, together with that entity's serializer. Imports run
 * inside one store transaction per area and empty each box just before reading it back in. dumpDb
 * works on files rather than boxes: it copies the database file into a cleared temp folder and
 * zips that folder. No state is kept between calls, since the store and the directories come from
 * the caller.
 */
package nz.co.valnotra.m.daoObjectBox

import io.objectbox.Box
import nz.co.valnotra.utils.isLoggable
import io.objectbox.BoxStore
import java.io.File
import java.io.IOException
import kotlin.collections.LongIterator
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistory
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistoryWater
import nz.co.valnotra.m.daoObjectBox.entity.BoxIsNeedRequestFirstMeasure
import nz.co.valnotra.m.daoObjectBox.entity.BoxMeasurements
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserMeasureSystem
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.zipAll

class DbExport : AnkoLogger {
    /**
     * Names a box's file in the given directory after the entity class's simple name, so
     * BoxMeasurements maps to dir/BoxMeasurements.
     */
    private fun <T : Any> File.exportFile(classOfT: KClass<T>) =
        File(this, classOfT.simpleName)

    private fun <T> Box<T>.exportTo(dir: File, serializer: SerializationStrategy<T>) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "exportTo($dir)")
        }
    }

    private fun <T> Box<T>.importFrom(dir: File, serializer: DeserializationStrategy<T>) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "import($dir)")
        }
    }

    fun exportFood(boxStore: BoxStore, dir: File) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "exportFood($dir)")
        }

        boxStore.boxFoodHistory.exportTo(dir, BoxFoodHistory.serializer())
        boxStore.boxFoodHistoryWater.exportTo(dir, BoxFoodHistoryWater.serializer())
    }

    fun importFood(boxStore: BoxStore, dir: File) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "importFood($dir)")
        }

        // removeAll and importFrom share one transaction, so an exception thrown inside the block
        // rolls back the removal too and leaves the old rows in place. Water is emptied and
        // reloaded before food history.
        boxStore.runInTx {
            boxStore.boxFoodHistoryWater.removeAll()
            boxStore.boxFoodHistoryWater.importFrom(dir, BoxFoodHistoryWater.serializer())

            boxStore.boxFoodHistory.removeAll()
            boxStore.boxFoodHistory.importFrom(dir, BoxFoodHistory.serializer())
        }

    }

    fun exportMeasure(boxStore: BoxStore, dir: File) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "exportMeasure($dir)")
        }

        boxStore.boxUserMeasureSystem.exportTo(dir, BoxUserMeasureSystem.serializer())
        boxStore.boxIsNeedRequestFirstMeasure.exportTo(dir, BoxIsNeedRequestFirstMeasure.serializer())
        boxStore.boxMeasurements.exportTo(dir, BoxMeasurements.serializer())
    }

    fun importMeasure(boxStore: BoxStore, dir: File) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "importMeasure($dir)")
        }

        // Same pattern as importFood: each of the three boxes is cleared just before its own
        // import, all within a single transaction.
        boxStore.runInTx {
            boxStore.boxUserMeasureSystem.removeAll()
            boxStore.boxUserMeasureSystem.importFrom(dir, BoxUserMeasureSystem.serializer())

            boxStore.boxIsNeedRequestFirstMeasure.removeAll()
            boxStore.boxIsNeedRequestFirstMeasure.importFrom(dir, BoxIsNeedRequestFirstMeasure.serializer())

            boxStore.boxMeasurements.removeAll()
            boxStore.boxMeasurements.importFrom(dir, BoxMeasurements.serializer())
        }
    }

    fun exportWorkoutHistory(boxStore: BoxStore, dir: File) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "exportWorkoutHistory($dir)")
        }

        boxStore.boxWorkoutHistoryEntry.exportTo(dir, BoxWorkoutHistoryEntry.serializer())
    }

    fun importWorkoutHistory(boxStore: BoxStore, dir: File) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "importWorkoutHistory($dir)")
        }

        boxStore.runInTx {
            boxStore.boxWorkoutHistoryEntry.removeAll()
            boxStore.boxWorkoutHistoryEntry.importFrom(dir, BoxWorkoutHistoryEntry.serializer())
        }
    }

    /**
     * Returns tmpDir/dbBackup/dbBackup.zip, and IOException can come from the copy or the zip
     * step.
     */
    @Throws(IOException::class)
    fun dumpDb(dbDir: File, tmpDir: File): File {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "dumpDb($tmpDir)")
        }

        // mkdir creates only the last path level, so a missing parent is left to the mkdirs call
        // below.
        if (!tmpDir.exists()) {
            tmpDir.mkdir()
        }

        // mkdirs creates tmpDir/dbBackup along with any missing parents, and each file already
        // inside is then deleted so the zip holds only this run's copy. listFiles returns null
        // when the path is not a directory, and the safe call skips that case.
        val dbTmp = File(tmpDir, "dbBackup").apply {
            mkdirs()
            mkdir()
        }.run {
            listFiles()?.forEach {
                it.delete()
            }
            this
        }

        val dbBackupFile = File(dbTmp, "dbBackup.zip")

        // Only the file named data.mdb passes the filter, while the other files in the database
        // directory are logged but not copied. map is used for its copy side effect.
        dbDir.listFiles().filter {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "dbDir.listFiles(): ${it.canonicalPath}")
            }

            it.name == "data.mdb"
        }.map {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "dbDir.copy: ${it.canonicalPath} to ${File(dbTmp, it.name).canonicalPath}")
            }

            // overwrite = true lets the copy replace a file of the same name in dbTmp.
            it.copyTo(File(dbTmp, it.name), overwrite = true)
            it
        }

        // The output zip sits inside the same folder that is being zipped.
        dbTmp.zipAll(dbBackupFile)

        return dbBackupFile
    }

    // Walks the box's objects one by one through the ids found by a query over the whole box.
    private data class BoxIdIterator<T>(val box: Box<T>) : Iterator<T> {
        /**
         * Ids are fetched once, when the iterator is built, so objects added afterwards are not
         * visited, and next() loads each object by its id through box.get.
         */
        val ids: LongIterator = box.query().build().findIds().iterator()

        override fun hasNext() = ids.hasNext()

        override fun next(): T = box.get(ids.nextLong())
    }
}
