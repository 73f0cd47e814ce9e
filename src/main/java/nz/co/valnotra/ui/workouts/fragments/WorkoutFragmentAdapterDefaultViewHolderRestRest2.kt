/*
 * Looks up the rest row's TextView using the same id as the exercise card's rest lookup.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterDefaultViewHolderRestRest2(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.workoutsExerciseCardRest)
}
