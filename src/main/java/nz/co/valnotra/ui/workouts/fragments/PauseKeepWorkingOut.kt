/*
 * Returns the pause screen's keep-working-out Button from the fragment's binding when invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class PauseKeepWorkingOut(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerKeepWorkingOut
}
