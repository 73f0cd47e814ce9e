/*
 * Workout contract with an optional type and a string uuid, plus a shared atomic counter.
 */
package nz.co.valnotra.m.pojo

import java.util.concurrent.atomic.AtomicLong

interface Workout {
    val workoutType: WorkoutType?
    val uuid: String
}

internal val atomicLong = AtomicLong()
