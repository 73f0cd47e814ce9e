/*
 * Gives a program's age in whole days from the device clock; toDays truncates, so 36 hours gives
 * 1.
 */
@file:JvmName("RTWProgramsListStateUIKt")

package nz.co.valnotra.ui.workouts.rtw_program_list

import java.util.concurrent.TimeUnit

import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram

val ApiWorkoutProgram.createdDaysAgo: Long
    get() = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - createdAt.time)
