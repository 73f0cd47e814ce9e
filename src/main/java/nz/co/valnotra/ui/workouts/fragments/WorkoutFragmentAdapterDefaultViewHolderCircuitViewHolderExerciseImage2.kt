/*
 * Looks up an ImageView by the workout image id inside the exercise card's item view on every
 * invocation.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.ImageView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterDefaultViewHolderCircuitViewHolderExerciseImage2(private val itemView: View) : () -> ImageView {
    override fun invoke(): ImageView = itemView.findViewById(R.id.workoutsWorkoutImage)
}
