/*
 * Picks the ObjectBox directory inside dataDir. Subdirectories starting with directoryPrefix are
 * parsed to a version number and the highest is kept. If there are none, or the highest is
 * objectBox_v1, the result is objectBox_v1; any other highest goes through doDbUpgrade, which also
 * returns objectBox_v1.
 */
package nz.co.valnotra.m.daoObjectBox

import android.content.Context
import java.io.File
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logd

class DbMaintenance : AnkoLogger {
    val directoryPrefix = "objectBox_v"

    /**
     * Finds the newest db directory and returns the directory to use.
     */
    fun checkDbVersion(context: Context, dataDir: File): File {
        logd("checkDbVersion($dataDir)")

        val lastDbDir = dataDir
            .listFiles()
            .asSequence()
            .filter { it.isDirectory && it.name.startsWith(directoryPrefix) }
            .map { DbDir(it, it.name.removePrefix(directoryPrefix).toInt()) }
            .sortedBy { it.version }
            .toList()
            .lastOrNull()

        return if (lastDbDir == null) {
            // no db in the folder
            logd("checkDbVersion() new install")
            File(dataDir, "objectBox_v1")
        } else if (lastDbDir.File.name == "objectBox_v1") {
            // the usual case
            logd("checkDbVersion() usual run")
            File(dataDir, "objectBox_v1")
        } else {
            doDbUpgrade(context, dataDir, lastDbDir)
        }
    }

    private fun doDbUpgrade(context: Context, dataDir: File, lastDbDir: DbDir): File {
        logd("doDbUpgrade($dataDir, $lastDbDir)")

        val targetDir = File(dataDir, "objectBox_v1")

        return targetDir
    }

    data class DbDir(val File: File, val version: Int)
}
