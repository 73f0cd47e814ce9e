/*
 * Reloads the stored workout by its non-null id, converts it with toData and pushes it to
 * changedWorkout's subscribers.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.boxWorkoutWorkout
import nz.co.valnotra.m.pojo.WorkoutWorkout

suspend fun WorkoutsRepoImpl.onWorkoutDownloaded(workout: WorkoutWorkout) {
    val box = boxStore.boxWorkoutWorkout
    val workoutData = box.get(workout.id!!)
        .toData(boxStore)
    changedWorkout.onNext(workoutData)
}
