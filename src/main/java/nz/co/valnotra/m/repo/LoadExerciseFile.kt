/*
 * Fetches the stored exercise matching the given exercise's non-null id and returns the result of
 * its loadFile call with videoDir.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise
import nz.co.valnotra.m.daoObjectBox.boxWorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutExercise

suspend fun WorkoutsRepoImpl.loadExerciseFile(exercise: WorkoutExercise): BoxWorkoutExercise {
    val boxWorkoutExercise = boxStore.boxWorkoutExercise.get(exercise.id!!)
    return boxWorkoutExercise.loadFile(videoDir)
}
