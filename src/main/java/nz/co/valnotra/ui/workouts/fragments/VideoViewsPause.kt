/*
 * Supplies the fragment's pause button, read from its binding on every call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class VideoViewsPause(
    private val fragment: WorkoutPlayerFragment
) : () -> Button {
    override fun invoke(): Button {
        return fragment.binding.workoutsPlayerWorkoutPause
    }

}
