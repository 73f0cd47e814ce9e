/*
 * Returns the exercise info ImageView from the fragment's binding, fetched afresh on each call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.ImageView

class VideoExerciseInfo(
		private val fragment: WorkoutPlayerFragment
) : () -> ImageView {

	override fun invoke(): ImageView = fragment.binding.workoutsPlayerExerciseInfo
}
