/*
 * Holds a subscription entry together with the workout program it refers to.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram

data class SubscribedWorkoutProgram(val entry: WorkoutLifetimeProgramEntry, val program: ApiWorkoutProgram)
