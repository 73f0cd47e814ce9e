/*
 * Pairs a user program UI model with a Compose state flag, initially false, so each item's
 * revealed state is tracked and observed for recomposition.
 */
package nz.co.valnotra.ui.workouts.programs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.ui.compose.components.Revealable
import nz.co.valnotra.ui.workouts.programs.composable.UserProgramUI

/**
 * The default is evaluated per construction, so each instance gets its own state object unless one
 * is passed in.
 */
data class RevealableUserProgramUI(
    override val item: UserProgramUI,
    override val revealed: MutableState<Boolean> = mutableStateOf(false)
) : Revealable<UserProgramUI>
