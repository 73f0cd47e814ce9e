/*
 * Converts network and stored program records into UI models for the programs screen. Each list is
 * sorted newest first by creation time before mapping. Real-time programs show how long ago they
 * were created. User programs show when they were added, falling back to their creation time, and
 * carry a shared-by label naming the owner when the current user does not own them.
 */
@file:JvmName("ProgramsScreenStateKt")

package nz.co.valnotra.ui.workouts.programs

import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.rtw.entity.timeAgo
import nz.co.valnotra.ui.workouts.programs.composable.RealTimeProgramUI
import nz.co.valnotra.ui.workouts.programs.composable.UserProgramUI
import nz.co.valnotra.utils.timeAgoShort
import nz.co.valnotra.utils.withArgs

fun List<ApiWorkoutProgram>.toRealTimeProgramUI(): List<RealTimeProgramUI> {
    // sortedByDescending returns a new list and leaves the receiver unchanged; because the sort is
    // stable, records with equal createdAt keep their input order.
    return sortedByDescending { it.createdAt }.map {
        // Every mapped item gets the same fixed false and zero values in these positions; only the
        // fields read from the record differ.
        RealTimeProgramUI(
            it.uuid,
            it.title,
            it.description,
            IntensityLevel.fromInt(it.level),
            it.weeksCount,
            it.maxWorkoutsPerWeek,
            it.createdAt.timeAgo(),
            false,
            0,
            false,
            it.image,
            false
        )
    }
}

fun List<UserProgram>.toCustomProgramUI(): List<UserProgramUI> {
    // The sort key is createdAt even though the shown time prefers addedAt, so order and displayed
    // age can disagree for programs added later.
    return sortedByDescending { it.createdAt }.map { p ->
        UserProgramUI(
            p.id,
            p.title,
            p.description,
            IntensityLevel.fromInt(p.level.level),
            p.weeks,
            p.days,
            (p.addedAt ?: p.createdAt).timeAgoShort(),
            false,
            0,
            false,
            p.workouts.size,
            UserProgramUI.Cover(
                p.coverTitle.uppercase(),
                p.image,
            ),
            if (!p.owner.isCurrentOwner)
                R.string.user_program_shared_by.withArgs(listOf(p.owner.firstName)) else null
        )
    }
}
