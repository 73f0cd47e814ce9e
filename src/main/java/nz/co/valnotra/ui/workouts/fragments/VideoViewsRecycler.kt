/*
 * Supplies the fragment's player RecyclerView, looked up through its binding each time it is
 * invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import androidx.recyclerview.widget.RecyclerView

class VideoViewsRecycler(
    private val fragment: WorkoutPlayerFragment
) : () -> RecyclerView {
    override fun invoke(): RecyclerView {
        return fragment.binding.workoutsPlayerRecycler
    }

}
