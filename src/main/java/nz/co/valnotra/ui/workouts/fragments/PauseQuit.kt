/*
 * Returns the workoutsPlayerQuit Button from the fragment binding on each call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class PauseQuit(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerQuit
}
