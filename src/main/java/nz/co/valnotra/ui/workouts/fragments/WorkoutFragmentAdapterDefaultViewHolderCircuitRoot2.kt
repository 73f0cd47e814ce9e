/*
 * Looks up the circuit card's root view, typed only as View, on every invocation.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterDefaultViewHolderCircuitRoot2(private val itemView: View) : () -> View {
    override fun invoke(): View = itemView.findViewById(R.id.workoutsCircuitCardRoot)
}
