/*
 * Supplies the countdown ConstraintLayout; because it reads the binding per call, it follows the
 * fragment's current binding.
 */
package nz.co.valnotra.ui.workouts.fragments

import androidx.constraintlayout.widget.ConstraintLayout

class StartCountDownLayout(
		private val fragment: WorkoutPlayerFragment
) : () -> ConstraintLayout {

	override fun invoke(): ConstraintLayout = fragment.binding.workoutsPlayerLayoutCountDown
}
