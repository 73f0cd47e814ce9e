/*
 * Returns the workoutsPlayerSkipCircuit Button, read from the fragment's binding on every
 * invocation.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class PauseSkip(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerSkipCircuit
}
