/*
 * Shows the content for the current step in an animated content scope: the setup form for a Setup
 * step, or the week editor for a Week step.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

private class StepContent(
    private val state: CreateUserProgramStateUI,
    private val uiListener: CreateUserProgramScreenUIListener
) {

    @Composable
    operator fun AnimatedContentScope.invoke(stepsState: StepControllerState) {
        when (stepsState.currentStep) {
            is ProgramCreationStep.Setup -> ProgramCreationSetupContent(state, uiListener)
            is ProgramCreationStep.Week -> ProgramCreationWeekContent(
                stepsState.currentStep,
                state,
                uiListener
            )
        }
    }
}
