/*
 * Function object yielding the close ImageButton of the exercise info panel from the binding.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.ImageButton

class ExerciseInfoQuit(
		private val fragment: WorkoutPlayerFragment
) : () -> ImageButton {

	override fun invoke(): ImageButton = fragment.binding.workoutsPlayerLayoutExerciseInfoClose
}
