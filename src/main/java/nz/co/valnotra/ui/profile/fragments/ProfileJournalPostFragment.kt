package nz.co.valnotra.ui.profile.fragments

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

internal fun ContentResolver.getFileName(uri: Uri): String = query(
    uri,
    null,
    null,
    null,
    null
)?.use { cursor ->
    cursor.moveToFirst()
    // Assumes the cursor has a row and a DISPLAY_NAME column; an empty result or missing column
    // fails here. A null query result yields an empty string.
    val name: String = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
    name
} ?: ""
