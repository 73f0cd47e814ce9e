/*
 * Immutable trial-status record with registration, server and optional local workout-start dates.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

data class UserTrial(
    val isUserTrial: Boolean,
    val isSyncWorkoutStartNeeded: Boolean,
    val registrationStart: Date,
    val serverWorkoutStart: Date,
    val localWorkoutStart: Date?,
)
