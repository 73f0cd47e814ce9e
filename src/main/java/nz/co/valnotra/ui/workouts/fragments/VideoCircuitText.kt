/*
 * Returns the circuit name TextView, read from the fragment's binding on every call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.TextView

class VideoCircuitText(
		private val fragment: WorkoutPlayerFragment
) : () -> TextView {

	override fun invoke(): TextView = fragment.binding.workoutsPlayerCircuitName
}
