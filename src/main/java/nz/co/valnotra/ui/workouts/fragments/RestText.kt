/*
 * Returns the rest countdown TextView from the fragment's binding each time it is invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.TextView

class RestText(
		private val fragment: WorkoutPlayerFragment
) : () -> TextView {

	override fun invoke(): TextView = fragment.binding.workoutsPlayerRestCountDown
}
