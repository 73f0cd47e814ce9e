/*
 * Binds one user program to the listener's click handler, producing a no-argument lambda for that
 * program's click.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI

private class UserProgramClickAction(
    private val uiListener: ProgramsScreenUiListener,
    private val program: RevealableUserProgramUI,
) : () -> Unit {
    override operator fun invoke() = uiListener.onUserProgramClick(program)
}
