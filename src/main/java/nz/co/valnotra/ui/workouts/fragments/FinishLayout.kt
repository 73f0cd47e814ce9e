/*
 * Yields the finish screen's ConstraintLayout, fetched from the fragment's binding whenever the
 * function is invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import androidx.constraintlayout.widget.ConstraintLayout

class FinishLayout(
		private val fragment: WorkoutPlayerFragment
) : () -> ConstraintLayout {

	override fun invoke(): ConstraintLayout = fragment.binding.workoutsPlayerLayoutFinish
}
