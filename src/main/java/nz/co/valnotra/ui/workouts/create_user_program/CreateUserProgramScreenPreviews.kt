/*
 * Compose preview content for the program-creation screen: reusable composable lambdas for a list
 * spacer and an animated week header, plus screen renderings in empty, filled, multi-step and save
 * states. Each preview renders CreateUserProgramScreen with mockUIListener and a state built from
 * a default CreateUserProgramStateUI or derived from mockFilledState through data-class copy.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * The LazyItemScope receiver lets this lambda be passed straight in as a lazy list item's content;
 * it only adds a fixed 36 dp vertical gap.
 */
internal val spacerLambda: @Composable (LazyItemScope.() -> Unit) = {
  Spacer(modifier = Modifier.height(36.dp))
}

/**
 * The AnimatedVisibilityScope receiver means this header can only be supplied as the content of an
 * AnimatedVisibility block.
 */
internal val weekHeaderLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
  Text(
    modifier = Modifier.padding(vertical = WeekHeaderVerticalPadding),
    text = stringResource(R.string.this_week_workouts),
    style = textStyles.semibold12.copy(letterSpacing = 0.25.em),
    color = colorBlack)
}

internal val previewEmptyLambda: @Composable () -> Unit = {
  CreateUserProgramScreen(
    state = CreateUserProgramStateUI(),
    uiListener = mockUIListener)
}

internal val previewFilledLambda: @Composable () -> Unit = {
  CreateUserProgramScreen(
    state = mockFilledState,
    uiListener = mockUIListener)
}

/**
 * Builds one setup step followed by two weeks of three empty days each, where each DayIndex's
 * first argument matches its Week number; selecting steps[1] shows week 0 as the current step.
 */
internal val previewStepsLambda: @Composable () -> Unit = {
  val steps = listOf(
    ProgramCreationStep.Setup,
    ProgramCreationStep.Week(0, listOf(
      DayPlanUI(DayIndex(0, 0), emptyList()),
      DayPlanUI(DayIndex(0, 1), emptyList()),
      DayPlanUI(DayIndex(0, 2), emptyList()))),
    ProgramCreationStep.Week(1, listOf(
      DayPlanUI(DayIndex(1, 0), emptyList()),
      DayPlanUI(DayIndex(1, 1), emptyList()),
      DayPlanUI(DayIndex(1, 2), emptyList()))))

  CreateUserProgramScreen(
    state = mockFilledState.copy(
      stepsState = mockFilledState.stepsState.copy(
        steps = steps,
        currentStep = steps[1])),
    uiListener = mockUIListener)
}

/**
 * Selects the last step of the filled state, then apply sets the save button's isEnabled value on
 * the copied state before it reaches the screen, so the enabled button is drawn.
 */
internal val previewSaveLambda: @Composable () -> Unit = {
  CreateUserProgramScreen(
    state = mockFilledState.copy(
      stepsState = mockFilledState.stepsState.copy(
        currentStep = mockFilledState.stepsState.steps.last())
    ).apply { saveButton.isEnabled.value = true },
    uiListener = mockUIListener)
}
