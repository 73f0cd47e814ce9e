/*
 * Converts a workout exercise into its box entity through toBox, as a function object that can be
 * passed to map.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.pojo.WorkoutExercise

object WorkoutExerciseToBox : Function1<WorkoutExercise, BoxWorkoutExercise> {
    override operator fun invoke(it: WorkoutExercise): BoxWorkoutExercise = it.toBox()
}
