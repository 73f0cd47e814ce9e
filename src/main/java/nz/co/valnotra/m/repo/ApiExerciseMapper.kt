/*
 * Wraps toWorkoutExercise as a function object that converts one API exercise, using the fixed
 * enum map and the repo's selectVideo as read on each call.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiEnum
import nz.co.valnotra.m.network.strongHer.entity.ApiExercise
import nz.co.valnotra.m.pojo.WorkoutExercise

class ApiExerciseMapper(private val enumMap: Map<String, ApiEnum>, val repo: WorkoutsRepoImpl) : Function1<ApiExercise, WorkoutExercise> {
    override operator fun invoke(it: ApiExercise): WorkoutExercise {
        return it.toWorkoutExercise(enumMap, repo.selectVideo)
    }
}
