/*
 * A predicate that keeps only workout exercises whose uuid has no stored entity in the given box,
 * as found by getUuid.
 */
package nz.co.valnotra.m.repo

import io.objectbox.Box
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise
import nz.co.valnotra.m.daoObjectBox.entity.getUuid
import nz.co.valnotra.m.pojo.WorkoutExercise

class NotInBoxFilter(private val boxExercise: Box<BoxWorkoutExercise>) : Function1<WorkoutExercise, Boolean> {
    operator override fun invoke(it: WorkoutExercise): Boolean = boxExercise.getUuid(it.uuid) == null
}
