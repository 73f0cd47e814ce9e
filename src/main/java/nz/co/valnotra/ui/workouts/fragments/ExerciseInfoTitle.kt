/*
 * Returns the exercise info title TextView, read from the fragment binding on every call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.TextView

class ExerciseInfoTitle(
		private val fragment: WorkoutPlayerFragment
) : () -> TextView {

	override fun invoke(): TextView = fragment.binding.workoutsPlayerLayoutExerciseInfoTitle
}
