/*
 * Looks up the exercise info text LinearLayout through the fragment's binding each time it is
 * called.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.LinearLayout

class ExerciseInfoTextLayout(
		private val fragment: WorkoutPlayerFragment
) : () -> LinearLayout {

	override fun invoke(): LinearLayout = fragment.binding.workoutsPlayerLayoutExerciseInfoTextLayout
}
