/*
 * Writes a directory's contents into a zip file: zipAll opens the output stream and walks the tree
 * through zipFiles, which recurses into subdirectories and copies each file in 2048-byte chunks.
 * Entry names are relative to the receiver folder, so the folder itself gets no entry.
 */
package nz.co.valnotra.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun File.zipAll(outFile:File) {
    ZipOutputStream(BufferedOutputStream(FileOutputStream(outFile))).use {
        zos ->
            zipFiles(this, zos, "")
    }
}

private fun zipFiles(folder: File, zipOut: ZipOutputStream, parentFolder: String) {
    val buffer = ByteArray(2048)
    // listFiles returns null when the folder is not a readable directory, and the !! then throws
    // NullPointerException.
    val files = folder.listFiles()!!
    for (file in files) {
        val path = if (parentFolder.isEmpty()) file.name else parentFolder + File.separator + file.name
        if (file.isDirectory) {
            // Directory entries are named by their path from the root folder. Nested contents use
            // that full path as a prefix.
            zipOut.putNextEntry(ZipEntry(path + File.separator).apply {
                time = file.lastModified()
                isDirectory
                size = file.length()
            })
            zipFiles(file, zipOut, path)
        } else if (!file.name.contains(".zip")){
            FileInputStream(file).use { fi ->
                BufferedInputStream(fi).use { bis ->
                    zipOut.putNextEntry(ZipEntry(path).apply {
                        time = file.lastModified()
                        isDirectory
                        size = file.length()
                    })
                    var bytesRead: Int = bis.read(buffer)
                    while (bytesRead != -1) {
                        zipOut.write(buffer, 0, bytesRead)
                        bytesRead = bis.read(buffer)
                    }
                }
            }
        } else {
            zipOut.closeEntry()
        }
    }
}
