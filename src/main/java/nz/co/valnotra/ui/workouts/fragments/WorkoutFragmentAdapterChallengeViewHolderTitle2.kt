/*
 * Looks up the challenge card's title TextView inside the given item view each time it is invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterChallengeViewHolderTitle2(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.workoutsExerciseChallengeTitle)
}
