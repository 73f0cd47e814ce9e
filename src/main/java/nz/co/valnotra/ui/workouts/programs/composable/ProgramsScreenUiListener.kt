/*
 * Declares every action the programs screen reports upward: taps on subscribed, classic, real-time
 * and user programs, revealing and removing a user program, adding one, and opening the full
 * real-time list. Composables hold one listener and call it. Empty is a ready-made implementation.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI
import nz.co.valnotra.ui.workouts.programs.StandardProgram

interface ProgramsScreenUiListener {
    fun onSubscribedProgramClick(program: WorkoutProgramItemUI)
    fun onClassicProgramClick(program: StandardProgram)
    fun onRealTimeProgramClick(program: RealTimeProgramUI)
    /**
     * Opens a user program, unlike the reveal toggle below, which only changes its revealed state.
     */
    fun onUserProgramClick(program: RevealableUserProgramUI)
    fun toggleUserProgramReveal(program: RevealableUserProgramUI)
    /**
     * Takes no program because it opens the whole real-time list, not a single entry.
     */
    fun onSeeAllRealTimeProgramsClick()
    fun onAddUserProgramClick()
    /**
     * Acts on one program object, so the implementer chooses which list entry to drop.
     */
    fun onRemoveUserProgramClick(program: RevealableUserProgramUI)

    /** A listener that ignores every action, for the previews. */
    object Empty : ProgramsScreenUiListener {
        override fun onSubscribedProgramClick(program: WorkoutProgramItemUI) {}
        override fun onClassicProgramClick(program: StandardProgram) {}
        override fun onRealTimeProgramClick(program: RealTimeProgramUI) {}
        override fun onUserProgramClick(program: RevealableUserProgramUI) {}
        override fun toggleUserProgramReveal(program: RevealableUserProgramUI) {}
        override fun onSeeAllRealTimeProgramsClick() {}
        override fun onAddUserProgramClick() {}
        override fun onRemoveUserProgramClick(program: RevealableUserProgramUI) {}
    }
}
