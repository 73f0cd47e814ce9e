/*
 * Supplies the exercise title as a TightTextView, taken from the fragment's binding on each
 * invocation.
 */
package nz.co.valnotra.ui.workouts.fragments

import nz.co.valnotra.ui.extra.TightTextView

class VideoExerciseTitle(
		private val fragment: WorkoutPlayerFragment
) : () -> TightTextView {

	override fun invoke(): TightTextView = fragment.binding.workoutsPlayerExerciseTitle
}
