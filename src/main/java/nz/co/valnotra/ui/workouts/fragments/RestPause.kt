/*
 * Returns the rest screen's pause Button, fetched from the fragment's binding when invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class RestPause(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerWorkoutPauseRest
}
