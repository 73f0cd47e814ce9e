/*
 * Holds the screen's state: the step and setup sub-states, an observable remaining-days list with
 * its visibility flag, and two buttons that both start disabled.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.ui.compose.entity.ButtonState
import nz.co.valnotra.utils.res

/**
 * Each default argument builds a fresh mutableStateOf or ButtonState, so separately built
 * instances never share observable state; copy() keeps the same MutableState objects.
 */
data class CreateUserProgramStateUI(
    val stepsState: StepControllerState = StepControllerState(),
    val setupState: ProgramSetupState = ProgramSetupState(),
    val remainingDays: MutableState<List<DayIndex>> = mutableStateOf(emptyList()),
    val showRemainingDays: MutableState<Boolean> = mutableStateOf(false),
    val completeSetupButton: ButtonState = ButtonState(
        text = R.string.user_program_start_button.res(),
        isEnabled = false,
    ),
    val saveButton: ButtonState = ButtonState(
        text = R.string.save_program.res(),
        isEnabled = false,
    ),
)
