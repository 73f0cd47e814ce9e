/*
 * Describes a local file to attach, with its uri, path, MIME type and a remoteUUID that can be set
 * later, and packs the file into a multipart upload part.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

data class CommunityAttach(
    val uri: Uri,
    val path: String,
    val file: File,
    val mimeType: String,
    var remoteUUID: String? = null
) {
    fun toMultipartBody(): MultipartBody.Part {
        // Only the extension matters; for example, image/png gives temp.png.
        val fileName = "temp." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val body = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
        // The form field name is always "file".
        return MultipartBody.Part.createFormData("file", fileName, body)
    }
}
