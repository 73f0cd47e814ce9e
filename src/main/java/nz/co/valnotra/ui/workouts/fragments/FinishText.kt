/*
 * Returns the TextView bound as workoutsPlayerHowItWas, read from the fragment's binding on each
 * call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.TextView

class FinishText(
		private val fragment: WorkoutPlayerFragment
) : () -> TextView {

	override fun invoke(): TextView = fragment.binding.workoutsPlayerHowItWas
}
