/*
 * Supplies the workoutsPlayerFinishToughGood Button, fetched from the fragment binding at call
 * time.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.Button

class FinishToughGood(
		private val fragment: WorkoutPlayerFragment
) : () -> Button {

	override fun invoke(): Button = fragment.binding.workoutsPlayerFinishToughGood
}
