/*
 * Looks up the nested RecyclerView of a circuit card inside the item view, repeating the search on
 * every invocation.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterDefaultViewHolderCircuitRecycler2(private val itemView: View) : () -> RecyclerView {
    override fun invoke(): RecyclerView = itemView.findViewById(R.id.workoutsCircuitCardRecycler)
}
