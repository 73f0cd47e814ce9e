/*
 * Resolves a content Uri to a file by reading the MediaStore data column from the first row of a
 * query on that Uri.
 */
package nz.co.valnotra.ui.profile.fragments

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Получаем полный путь к файлу из MediaStore
 */
fun Uri.getFileFromMediaStore(context: Context): File? {
    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = context.contentResolver.query(
        this, filePathColumn, null, null, null
    )
    // A null cursor, an empty cursor or a missing column each give null, and every path after a
    // successful query closes the cursor.
    if (cursor != null) {
        // An empty cursor yields null.
        if (!cursor.moveToFirst()) {
            cursor.close()
            return null
        }
        val columnIndex = cursor.getColumnIndex(
            filePathColumn[0]
        )
        if (columnIndex < 0) {
            cursor.close()
            return null
        }
        val path = cursor.getString(columnIndex)
        cursor.close()
        // The stored path is wrapped as is, and building the File does not check that it exists.
        return File(path)
    } else return null
}
