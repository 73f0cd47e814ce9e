/*
 * Click handler that ignores the clicked exercise and does nothing.
 */
package nz.co.valnotra.ui.workouts.fragments

import nz.co.valnotra.m.pojo.WorkoutExercise

internal object ChallengeItemClick : (WorkoutExercise) -> Unit {
    override fun invoke(workoutExercise: WorkoutExercise) = Unit
}
