/*
 * Looks up the cardio card's title TextView inside the given item view each time it is invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterCardioViewHolderTitle2(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.workoutsExerciseCardioTitle)
}
