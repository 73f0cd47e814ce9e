/*
 * Writes each key file of the map into a new zip archive at zipFileName, one entry per file.
 */
package nz.co.valnotra.m.repo

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

suspend fun sendBackupFile(zipFileName: String, fileList: Map<File, List<String>>) {
    ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFileName))).use { out ->

        fileList.keys.forEach {
            FileInputStream(it).use { fi ->
                BufferedInputStream(fi).use { origin ->
                    val entry = ZipEntry(it.name)
                    out.putNextEntry(entry)
                    origin.copyTo(out)
                }
            }
        }

        // putNextEntry closes the previous entry itself, so this call only closes the last one;
        // use then closes the stream.
        out.closeEntry()
    }
}
