/*
 * Supplies the exercise countdown TextView, looked up through the fragment's binding whenever it
 * is invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.TextView

class VideoExerciseCountDown(
		private val fragment: WorkoutPlayerFragment
) : () -> TextView {

	override fun invoke(): TextView = fragment.binding.workoutsPlayerExerciseCountDown
}
