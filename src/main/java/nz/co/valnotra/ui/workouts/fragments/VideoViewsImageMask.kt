/*
 * Supplies the fragment's next-image mask view, read from its binding at call time.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View

class VideoViewsImageMask(
    private val fragment: WorkoutPlayerFragment
) : () -> View {
    override fun invoke(): View {
        return fragment.binding.workoutsPlayerNextImageMask
    }

}
