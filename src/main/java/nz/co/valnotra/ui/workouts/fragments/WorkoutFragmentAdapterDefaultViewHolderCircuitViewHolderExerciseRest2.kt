/*
 * Looks up the exercise card's rest TextView; the rest-row lookup further down uses this same id.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterDefaultViewHolderCircuitViewHolderExerciseRest2(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.workoutsExerciseCardRest)
}
