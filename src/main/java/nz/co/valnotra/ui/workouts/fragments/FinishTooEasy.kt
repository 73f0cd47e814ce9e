/*
 * Supplies the workoutsPlayerFinishTooEasy Button from the fragment's binding each time it is
 * invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class FinishTooEasy(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerFinishTooEasy
}
