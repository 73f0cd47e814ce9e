/*
 * Models the stages of building a user program: Initial, then Progress with info, a progress value
 * and remaining days, then Completed.
 */
package nz.co.valnotra.m.interactors

import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.m.pojo.UserProgramInfo

sealed interface UserProgramBuilderState {
    data object Initial : UserProgramBuilderState
    
    data class Progress(
        val info: UserProgramInfo,
        val progress: Int,
        val remainingDays: List<DayIndex>
    ) : UserProgramBuilderState
    
    data object Completed : UserProgramBuilderState
}
