package nz.co.valnotra.utils

import android.graphics.BitmapFactory
import java.io.File
import jp.wasabeef.picasso.transformations.CropSquareTransformation

/**
 * Crops the image in this file to its centred square, in place (an avatar photo). A file that is
 * not an image is left as it is.
 */
fun File.crop() {
    // decodeFile gives null for a missing or undecodable file, and that file is left untouched.
    val bitmap = BitmapFactory.decodeFile(path) ?: return
    val square = BitmapTransform(bitmap).add(CropSquareTransformation()).applyTransform()
    // The square is written over this same file.
    square.saveCompressedToFile(this)
    square.recycle()
}
