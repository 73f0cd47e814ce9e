/*
 * Initial screen state: a code field showing a hint, and a view-program button that starts
 * disabled until the view model enables it.
 */
package nz.co.valnotra.ui.workouts.add_user_program

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.entity.ButtonState
import nz.co.valnotra.ui.compose.entity.TextFieldState
import nz.co.valnotra.utils.res

internal data class AddUserProgramState(
    val code: TextFieldState = TextFieldState(
        hint = R.string.code.res(),
    ),
    val btnViewProgram: ButtonState = ButtonState(
        text = R.string.btn_view_program.res(),
        isEnabled = false,
    )
)
