/*
 * Maps a WorkoutNote to its UI state, passing id and text through unchanged.
 */
@file:JvmName("WorkoutNoteStateUIKt")

package nz.co.valnotra.ui.rtw.entity

import nz.co.valnotra.m.pojo.WorkoutNote

fun WorkoutNote.toUI() = WorkoutNoteStateUI(id, text)
