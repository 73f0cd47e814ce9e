/*
 * Looks up the exercise card's title TextView inside the given item view, searching again on every
 * invocation.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterDefaultViewHolderCircuitViewHolderExerciseTitle2(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.workoutsExerciseCardTitle)
}
