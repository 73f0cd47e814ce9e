/*
 * Holds the programs screen state: three classic programs in a fixed order, plus subscribed,
 * real-time and user program lists that start empty.
 */
package nz.co.valnotra.ui.workouts.programs

import nz.co.valnotra.ui.workouts.programs.composable.RealTimeProgramUI
import nz.co.valnotra.ui.workouts.programs.composable.WorkoutProgramItemUI

/**
 * userPrograms defaults to null while the other lists default to empty, so a null value can be
 * told apart from an empty list.
 */
data class ProgramsScreenState(
    val classicPrograms: List<StandardProgram> = listOf(
        StandardProgram.getBeginner(),
        StandardProgram.getFullBody(),
        StandardProgram.getDancerSculpt()
    ),
    val subscribedPrograms: List<WorkoutProgramItemUI> = emptyList(),
    val realtimePrograms: List<RealTimeProgramUI> = emptyList(),
    val userPrograms: List<RevealableUserProgramUI>? = null
) {
    enum class AddUserProgramOptions {
        CreateOwn, WithCode
    }
}
