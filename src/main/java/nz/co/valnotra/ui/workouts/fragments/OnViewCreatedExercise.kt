/*
 * Accepts a workout exercise, and its body takes no action.
 */
package nz.co.valnotra.ui.workouts.fragments

import nz.co.valnotra.m.pojo.WorkoutExercise

object OnViewCreatedExercise: (WorkoutExercise) -> Unit {
    override fun invoke(exercise: WorkoutExercise) {
    }

}
