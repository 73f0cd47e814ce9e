/*
 * Returns the countdown ProgressBar, fetched through the fragment's binding every time it is
 * invoked.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.ProgressBar

class StartCountDownProgress(
		private val fragment: WorkoutPlayerFragment
) : () -> ProgressBar {

	override fun invoke(): ProgressBar = fragment.binding.workoutsPlayerCountDownProgress
}
