/*
 * Binds one user program to the listener's remove handler, giving a no-argument lambda for that
 * program's remove action.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI

private class RemoveUserProgramAction(
    private val uiListener: ProgramsScreenUiListener,
    private val program: RevealableUserProgramUI,
) : () -> Unit {
    override operator fun invoke() = uiListener.onRemoveUserProgramClick(program)
}
