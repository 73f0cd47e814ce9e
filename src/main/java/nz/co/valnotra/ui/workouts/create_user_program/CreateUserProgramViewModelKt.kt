/*
 * Declares a file-private integer constant of 70, usable only within this file.
 */
@file:JvmName("CreateUserProgramViewModelKt")

package nz.co.valnotra.ui.workouts.create_user_program

private const val SHOW_REMAINING_DAYS_PROGRESS_THRESHOLD = 70
