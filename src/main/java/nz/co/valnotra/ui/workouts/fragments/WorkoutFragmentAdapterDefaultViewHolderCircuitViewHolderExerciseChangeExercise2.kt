/*
 * Looks up the exercise card's change control, typed as a plain View, inside the item view on each
 * invocation.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterDefaultViewHolderCircuitViewHolderExerciseChangeExercise2(private val itemView: View) : () -> View {
    override fun invoke(): View = itemView.findViewById(R.id.workoutsExerciseCardChange)
}
