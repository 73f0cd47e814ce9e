/*
 * Looks up the challenge card's icon ImageView inside the given item view each time it is invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.ImageView
import nz.co.valnotra.R

internal class WorkoutFragmentAdapterChallengeViewHolderIcon2(private val itemView: View) : () -> ImageView {
    override fun invoke(): ImageView = itemView.findViewById(R.id.workoutsExerciseChallengeImage)
}
