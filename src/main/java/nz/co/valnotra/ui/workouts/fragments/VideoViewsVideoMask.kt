/*
 * Supplies the fragment's texture-video mask view, read from its binding on every call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View

class VideoViewsVideoMask(
    private val fragment: WorkoutPlayerFragment
) : () -> View {
    override fun invoke(): View {
        return fragment.binding.workoutsPlayerTextureVideoMask
    }

}
