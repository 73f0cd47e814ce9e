/*
 * Downloads the file at the given link to backup.zip in the context's cache directory, reading it
 * whole into memory and overwriting any earlier copy.
 */
package nz.co.valnotra.m.repo

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL

suspend fun WorkoutsRepoImpl.downloadBackupFile(backupLink: String) {
    URL(backupLink).openStream().use { input ->
        BufferedInputStream(input)
            .use {
                val path = weakContext.get()?.cacheDir?.absolutePath + "/backup.zip"

                FileOutputStream(path).use { output ->
                    output.write(it.readBytes())
                }
            }
    }
}
