/*
 * Captures the host activity's screen and then runs the Picasso transformations on it off the main
 * thread, on Dispatchers.Default.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nz.co.valnotra.utils.captureScreenshot

internal suspend fun WorkoutFragment.takeScreenShot(
        transformationList: List<Transformation>): Bitmap? {

    val screenShot = Ref.ObjectRef<Bitmap>()
    screenShot.element = activity?.captureScreenshot()
    // With no attached activity or a failed capture, it returns null without switching
    // dispatchers.
    if (screenShot.element == null) {
        return null
    }

    return withContext(Dispatchers.Default) {
        applyTransformations(transformationList, screenShot)
    }
}
