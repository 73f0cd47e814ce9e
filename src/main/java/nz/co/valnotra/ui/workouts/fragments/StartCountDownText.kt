/*
 * Returns the countdown TextView from the fragment's binding whenever the function is called.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.TextView

class StartCountDownText(
		private val fragment: WorkoutPlayerFragment
) : () -> TextView {

	override fun invoke(): TextView = fragment.binding.workoutsPlayerCountDownText
}
