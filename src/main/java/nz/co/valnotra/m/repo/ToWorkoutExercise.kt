/*
 * Converts a nullable stored exercise using the repo's box store; a null exercise throws
 * NullPointerException, so pass present ones only.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.WorkoutExercise

private class ToWorkoutExercise(
    private val repo: WorkoutsRepoImpl,
) : (BoxWorkoutExercise?) -> WorkoutExercise {

    override fun invoke(exercise: BoxWorkoutExercise?): WorkoutExercise {
        return exercise!!.toData(repo.boxStore)
    }
}
