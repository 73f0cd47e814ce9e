/*
 * Supplies the fragment's video container layout, read from its binding at each call rather than
 * at construction.
 */
package nz.co.valnotra.ui.workouts.fragments

import androidx.constraintlayout.widget.ConstraintLayout

class VideoViewsLayout(
    private val fragment: WorkoutPlayerFragment
) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return fragment.binding.workoutsPlayerLayoutVideo
    }
}
