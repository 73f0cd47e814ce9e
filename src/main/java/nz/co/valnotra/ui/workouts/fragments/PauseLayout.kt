/*
 * Supplies the pause ConstraintLayout; the binding is read on each call, so no view reference is
 * held here.
 */
package nz.co.valnotra.ui.workouts.fragments

import androidx.constraintlayout.widget.ConstraintLayout

class PauseLayout(
		private val fragment: WorkoutPlayerFragment
) : () -> ConstraintLayout {

	override fun invoke(): ConstraintLayout = fragment.binding.workoutsPlayerLayoutPause
}
