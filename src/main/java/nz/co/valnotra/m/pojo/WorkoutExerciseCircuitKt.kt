/*
 * Declares a file-level rest duration of 4000 milliseconds.
 */
@file:JvmName("WorkoutExerciseCircuitKt")

package nz.co.valnotra.m.pojo

const val restDurationMs = 4000L
