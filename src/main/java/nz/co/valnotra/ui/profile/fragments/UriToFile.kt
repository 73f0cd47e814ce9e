/*
 * Copies the content behind a Uri into a file with the same base name in the app's cache directory
 * and returns that file.
 */
package nz.co.valnotra.ui.profile.fragments

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class UriToFile(context: Context) {

    private val applicationContext: Context = context.applicationContext

    fun getImageBody(
        imageUri: Uri,
    ): File {

        val parcelFileDescriptor = applicationContext.contentResolver.openFileDescriptor(
            imageUri, "r", null
        )

        // Only the last path segment of the reported name is kept. The check below rejects any
        // name whose resolved parent is not the cache directory, and it closes the descriptor
        // before throwing.
        val inputFile = File(
            applicationContext.cacheDir,
            File(applicationContext.contentResolver.getFileName(imageUri)).name
        )
        if (inputFile.canonicalFile.parentFile != applicationContext.cacheDir.canonicalFile) {
            parcelFileDescriptor?.close()
            throw IllegalArgumentException("Invalid file name")
        }

        val inputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
        val outputStream = FileOutputStream(inputFile)
        inputStream.copyTo(outputStream)

        parcelFileDescriptor?.close()

        return inputFile
    }
}
