/*
 * Supplies the rest countdown ProgressBar, looked up through the fragment's binding on every call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.ProgressBar

class RestProgress(
		private val fragment: WorkoutPlayerFragment
) : () -> ProgressBar {

	override fun invoke(): ProgressBar = fragment.binding.workoutsPlayerRestCountDownProgress
}
