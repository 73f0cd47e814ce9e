/*
 * Converts a WorkoutNote to and from two separate ObjectBox entities, one for YouTube workout
 * notes and one for real-time workout notes. The owning user's uuid is supplied only when saving
 * and is not carried into the WorkoutNote on read.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import nz.co.valnotra.m.pojo.WorkoutNote

fun BoxYouTubeWorkoutNote.toData() =
    WorkoutNote(
        id = id,
        workoutUuid = workoutUuid,
        text = text,
        createdAt = createdAt,
        updatedAt = updatedAt
    )

fun WorkoutNote.toYouTubeWorkoutNoteBox(userUuid: String) =
    BoxYouTubeWorkoutNote(
        id = id,
        userUuid = userUuid,
        workoutUuid = workoutUuid,
        text = text,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )

fun BoxRTWorkoutNote.toData() =
    WorkoutNote(
        id = id,
        workoutUuid = workoutUuid,
        text = text,
        createdAt = createdAt,
        updatedAt = updatedAt
    )

fun WorkoutNote.toRTWorkoutNoteBox(userUuid: String) =
    BoxRTWorkoutNote(
        id = id,
        userUuid = userUuid,
        workoutUuid = workoutUuid,
        text = text,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
