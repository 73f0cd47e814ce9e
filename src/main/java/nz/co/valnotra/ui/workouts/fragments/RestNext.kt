/*
 * Returns the rest screen's next Button from the fragment binding each time it runs.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class RestNext(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerWorkoutNextRest
}
