/*
 * Binds one classic program to a click callback so the pair can be passed as a no-argument lambda.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.workouts.programs.StandardProgram

private class ClassicProgramClickAction(
    private val onProgramClick: (StandardProgram) -> Unit,
    private val program: StandardProgram,
) : () -> Unit {
    override operator fun invoke() = onProgramClick(program)
}
