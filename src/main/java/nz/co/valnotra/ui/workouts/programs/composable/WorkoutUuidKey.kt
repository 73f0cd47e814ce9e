/*
 * Keys each lazy list entry by its workout's item uuid, ignoring the index, so a key follows its
 * item when positions change.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI

private object WorkoutUuidKey : (Int, RevealableUserProgramUI) -> Any {
    override operator fun invoke(index: Int, workout: RevealableUserProgramUI) = workout.item.uuid
}
