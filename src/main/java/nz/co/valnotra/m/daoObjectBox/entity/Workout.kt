/*
 * Case-sensitive ObjectBox lookups by uuid for exercises and workouts.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

/**
 * Returns null when no exercise matches.
 */
internal fun Box<BoxWorkoutExercise>.getUuid(uuid: String): BoxWorkoutExercise? =
    query().equal(BoxWorkoutExercise_.uuid, uuid, QueryBuilder.StringOrder.CASE_SENSITIVE)
        .build().findFirst()

/**
 * Uuids with no stored exercise are absent from the result, so it may be shorter than the input or
 * empty.
 */
internal fun Box<BoxWorkoutExercise>.getUuid(uuid: List<String>): List<BoxWorkoutExercise> =
    query().`in`(
        BoxWorkoutExercise_.uuid,
        uuid.toTypedArray(),
        QueryBuilder.StringOrder.CASE_SENSITIVE
    )
        .build().find()

internal fun Box<BoxWorkoutWorkout>.getWorkoutByUuid(uuid: String): BoxWorkoutWorkout? =
    query().equal(BoxWorkoutWorkout_.uuid, uuid, QueryBuilder.StringOrder.CASE_SENSITIVE)
        .build().findFirst()
