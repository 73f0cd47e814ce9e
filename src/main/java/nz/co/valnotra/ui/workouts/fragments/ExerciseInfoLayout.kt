/*
 * Supplies the exercise info ConstraintLayout, reading the fragment's binding afresh on every
 * invocation rather than once.
 */
package nz.co.valnotra.ui.workouts.fragments

import androidx.constraintlayout.widget.ConstraintLayout

class ExerciseInfoLayout(
		private val fragment: WorkoutPlayerFragment
) : () -> ConstraintLayout {

	override fun invoke(): ConstraintLayout = fragment.binding.workoutsPlayerLayoutExerciseInfo
}
