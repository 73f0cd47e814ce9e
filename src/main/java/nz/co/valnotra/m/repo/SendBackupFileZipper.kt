package nz.co.valnotra.m.repo

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class SendBackupFileZipper(
    private val zipFileName: String,
    private val fileList: Map<File, List<String>>
) {

    /**
     * Creates or truncates zipFileName; each key file becomes one entry, and the map values are
     * not read here.
     */
    fun write() {
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFileName))).use { out ->
            for (key in fileList.keys) {
                // A missing key file throws here; the use blocks still close the zip, leaving the
                // entries written so far.
                FileInputStream(key).use { fi ->
                    BufferedInputStream(fi).use { `in` ->
                        val entry = ZipEntry(key.name) // get a zip entry based on the filename

                        // putNextEntry closes the previous entry, so only the last one needs
                        // closeEntry below.
                        out.putNextEntry(entry) //put the zip entry into the zip output stream
                        `in`.copyTo(out) //output data through the output stream
                    }
                }
            }

            out.closeEntry()
        }
    }
}
