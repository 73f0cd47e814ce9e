/*
 * Returns the exercise progress SeekBar, read through the fragment's binding every time it runs.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.SeekBar

class VideoExerciseProgress(
		private val fragment: WorkoutPlayerFragment
) : () -> SeekBar {

	override fun invoke(): SeekBar = fragment.binding.workoutsPlayerProgressExercise
}
