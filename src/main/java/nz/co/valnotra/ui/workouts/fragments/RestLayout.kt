/*
 * Yields the rest ConstraintLayout, reading the fragment's binding at call time instead of keeping
 * the view.
 */
package nz.co.valnotra.ui.workouts.fragments

import androidx.constraintlayout.widget.ConstraintLayout

class RestLayout(
		private val fragment: WorkoutPlayerFragment
) : () -> ConstraintLayout {

	override fun invoke(): ConstraintLayout = fragment.binding.workoutsPlayerLayoutRest
}
