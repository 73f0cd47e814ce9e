/*
 * Holds the values of a program's setup form: three text fields with hints taken from string
 * resources, plus an optional intensity level, a list of categories and a weeks count.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutCategory
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.compose.entity.TextFieldState
import nz.co.valnotra.utils.res

/**
 * Every field defaults to empty or null, so a new instance is a form nobody has touched.
 */
data class ProgramSetupState(
    val title: TextFieldState = TextFieldState(hint = R.string.title.res()),
    val coverTitle: TextFieldState = TextFieldState(hint = R.string.user_program_cover_title.res()),
    val level: IntensityLevel? = null,
    val categories: List<WorkoutCategory> = emptyList(),
    val weeksCount: Int? = null,
    val description: TextFieldState = TextFieldState(hint = R.string.description_hint.res()),
)
