/*
 * Unpacks each .abackup entry of the cached backup.zip, written earlier by downloadBackupFile,
 * into the cache directory and appends every written file to the caller's list; other entries are
 * skipped.
 */
package nz.co.valnotra.m.repo

import java.io.File
import java.util.zip.ZipFile

import kotlin.io.copyTo

suspend fun WorkoutsRepoImpl.extractBackupFiles(
    backupFiles: MutableList<File>,
) {
    val file = File(weakContext.get()?.cacheDir?.absolutePath + "/backup.zip")
    ZipFile(file).use { zip ->
        zip.entries().asSequence().forEach { entry ->
            zip.getInputStream(entry).use { input ->
                if (entry.name.endsWith(".abackup")) {
                    val outFile = File(weakContext.get()?.cacheDir?.absolutePath + "/" + entry.name)
                    val basePath = File(weakContext.get()?.cacheDir?.absolutePath.toString()).canonicalPath
                    // An entry whose name resolves outside the cache directory, such as
                    // ../x.abackup, is skipped: return@use leaves only this entry's lambda and the
                    // loop goes on.
                    if (!outFile.canonicalPath.startsWith(basePath + File.separator)) {
                        return@use
                    }
                    outFile.outputStream().use { output ->
                        input!!.copyTo(output)
                    }
                    backupFiles += outFile
                }
            }
        }
    }
}
