/*
 * Runs each Picasso transformation in list order, feeding every output into the next, and returns
 * the last bitmap.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

import kotlin.jvm.internal.Ref

internal fun applyTransformations(
        transformationList: List<Transformation>,
        screenShot: Ref.ObjectRef<Bitmap>
): Bitmap? {

    transformationList.forEach {
        screenShot.element = it.transform(screenShot.element)
    }

    return screenShot.element
}
