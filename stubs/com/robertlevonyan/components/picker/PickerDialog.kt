// Stub: replacement for the Picker dialog (com.robertlevonyan.components.picker): lists its items,
// asks the system for a camera photo, an image, a video or a file, copies the result into the
// cache folder and hands it to the close listener. The camera waits for its permission, whose
// result the host passes to onPermissionsResult.
package com.robertlevonyan.components.picker

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

/**
 * pick stores the chosen type in requestedType, and onResult hands that type to the close
 * listener, so a second pick before the first result replaces it. A camera pick without the
 * permission stops after asking for it; the capture launches only when onPermissionsResult gets
 * REQUEST_CAMERA with every grant. onResult returns silently on a cancelled or empty result, an
 * unreadable uri, or a camera result without a bitmap, and names each cache copy by the current
 * milliseconds plus any extension of the MIME type.
 */
class PickerDialog private constructor(private val fragment: Fragment, private val items: List<ItemModel>) {

    class Builder(private val fragment: Fragment) {
        private var items: List<ItemModel> = emptyList()

        fun setItems(items: ArrayList<ItemModel>) = apply { this.items = items.toList() }

        /** Must be called before the fragment starts, as it registers for the pick's result. */
        fun create() = PickerDialog(fragment, items)
    }

    private var closeListener: ((Int, SelectedItem) -> Unit)? = null
    private var requestedType = 0
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it)
    }

    /** Called with the item type and the picked item once the user picked something. */
    fun setPickerCloseListener(listener: (Int, SelectedItem) -> Unit) {
        closeListener = listener
    }

    fun show() {
        AlertDialog.Builder(fragment.requireContext())
            .setItems(items.map { LABELS[it.type] ?: it.type.toString() }.toTypedArray()) { _, which ->
                pick(items[which].type)
            }
            .show()
    }

    fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            launcher.launch(intentFor(ItemModel.ITEM_CAMERA))
        }
    }

    private fun pick(type: Int) {
        requestedType = type
        val context = fragment.requireContext()
        if (type == ItemModel.ITEM_CAMERA &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            return
        }
        launcher.launch(intentFor(type))
    }

    private fun intentFor(type: Int): Intent = when (type) {
        ItemModel.ITEM_CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else -> Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(
                when (type) {
                    ItemModel.ITEM_GALLERY -> "image/*"
                    ItemModel.ITEM_VIDEO -> "video/*"
                    else -> "*/*"
                }
            )
    }

    private fun onResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val context = fragment.requireContext()
        val uri: Uri? = data.data
        val mimeType: String?
        val file: File
        if (uri != null) {
            mimeType = context.contentResolver.getType(uri)
            file = cacheFile(mimeType)
            val input = context.contentResolver.openInputStream(uri) ?: return
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } else {
            // The camera without an output file returns a small bitmap in the extras.
            val photo = data.extras?.let { extras -> extrasBitmap(extras) } ?: return
            mimeType = "image/jpeg"
            file = cacheFile(mimeType)
            file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        closeListener?.invoke(requestedType, SelectedItem(uri ?: Uri.fromFile(file), file.path, file, mimeType))
    }

    @Suppress("DEPRECATION")
    private fun extrasBitmap(extras: Bundle): Bitmap? = extras.getParcelable("data")

    private fun cacheFile(mimeType: String?): File {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { ".$it" } ?: ""
        return File(fragment.requireContext().cacheDir, "picked_${System.currentTimeMillis()}$extension")
    }

    private companion object {
        const val REQUEST_CAMERA = 7301
        val LABELS = mapOf(
            ItemModel.ITEM_CAMERA to "Camera",
            ItemModel.ITEM_GALLERY to "Gallery",
            ItemModel.ITEM_VIDEO to "Video",
            ItemModel.ITEM_FILES to "File"
        )
    }
}
