/*
 * Holds the wizard's step list and current step, and works out the index and navigation flags from
 * them once, at construction.
 */
package nz.co.valnotra.ui.workouts.create_user_program

data class StepControllerState(
    val steps: List<ProgramCreationStep> = listOf(ProgramCreationStep.Setup),
    val currentStep: ProgramCreationStep = ProgramCreationStep.Setup,
) {
    val weekSteps = steps.filterIsInstance<ProgramCreationStep.Week>()
    val currentStepIndex = steps.indexOf(currentStep)
    val canMoveBack = currentStepIndex > 0
    val canMoveForward = currentStepIndex < steps.size - 1
}
