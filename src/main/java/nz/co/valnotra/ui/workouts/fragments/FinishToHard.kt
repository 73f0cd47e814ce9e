/*
 * Returns the workoutsPlayerFinishToHard Button, looked up through the fragment binding on each
 * call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class FinishToHard(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerFinishToHard
}
