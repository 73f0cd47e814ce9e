/*
 * Returns the workoutsPlayerWorkoutBack Button from the fragment binding each time it is invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class VideoBackButton(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerWorkoutBack
}
