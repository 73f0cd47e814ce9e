/*
 * Turns the program builder's state stream into an ordered list of wizard steps and the step now
 * shown, exposed as a read-only StateFlow. Collection starts in init and runs in the given scope.
 * A Progress emission with changed info rebuilds a Setup step followed by one Week step per week.
 * An Initial emission resets to Setup alone. The move functions only pick another step from the
 * existing list.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nz.co.valnotra.m.interactors.UserProgramBuilder
import nz.co.valnotra.m.interactors.UserProgramBuilderState
import nz.co.valnotra.m.pojo.UserProgramInfo

class ProgramStepController(
    private val scope: CoroutineScope,
    private val programBuilder: UserProgramBuilder
) {
    private val _state = MutableStateFlow(StepControllerState())
    val state: StateFlow<StepControllerState> = _state.asStateFlow()

    init {
        observeProgramBuilderState()
    }

    private fun observeProgramBuilderState() {
        // Holds the last seen info across emissions; it is reset by a new controller or by
        // Initial.
        var previousInfo: UserProgramInfo? = null
        programBuilder.state.onEach { builderState ->
            when (builderState) {
                is UserProgramBuilderState.Initial -> {
                    previousInfo = null
                    resetToSetup()
                }
                is UserProgramBuilderState.Progress -> {
                    // Skipping unchanged info avoids fetching the daily plans again and emitting
                    // the same steps twice.
                    if (builderState.info != previousInfo) {
                        updateSteps(builderState)
                    }
                    previousInfo = builderState.info
                }
                // A completed program carries no info, so the steps built so far stay.
                is UserProgramBuilderState.Completed -> Unit
            }
        }.launchIn(scope)
    }

    private suspend fun resetToSetup() {
        _state.emit(StepControllerState())
    }

    private suspend fun updateSteps(builderState: UserProgramBuilderState.Progress) {
        val weeksCount = builderState.info.weeksCount
        // Week indices run from 0 to weeksCount - 1, so a count of zero or less gives no Week
        // steps.
        val weeks = (0 until weeksCount).map { i ->
            ProgramCreationStep.Week(i, programBuilder.getDailyPlans(i).map { it.toUI() })
        }
        val steps = listOf<ProgramCreationStep>(ProgramCreationStep.Setup) + weeks
        val current = _state.value.currentStep
        // From Setup, the first week opens by itself: entering 3 weeks moves to week 0. A current
        // week is swapped for its rebuilt copy with fresh plans, or left unchanged when no rebuilt
        // week has its index.
        val newStep = if (current is ProgramCreationStep.Setup && weeks.isNotEmpty()) {
            weeks.first()
        } else if (current is ProgramCreationStep.Week) {
            weeks.firstOrNull { it.weekIndex == current.weekIndex } ?: current
        } else {
            current
        }
        _state.emit(StepControllerState(steps, newStep))
    }

    suspend fun moveToStep(step: ProgramCreationStep) {
        // Steps that are not in the current list are ignored.
        if (step in _state.value.steps) {
            _state.emit(_state.value.copy(currentStep = step))
        }
    }

    suspend fun moveBack() {
        val currentStepIndex = _state.value.currentStepIndex
        // Index 0 is Setup, so moving back from it does nothing.
        if (currentStepIndex > 0) {
            _state.emit(_state.value.copy(currentStep = _state.value.steps[currentStepIndex - 1]))
        }
    }

    suspend fun moveForward() {
        val currentStepIndex = _state.value.currentStepIndex
        if (currentStepIndex < _state.value.steps.size - 1) {
            _state.emit(_state.value.copy(currentStep = _state.value.steps[currentStepIndex + 1]))
        }
    }
}
