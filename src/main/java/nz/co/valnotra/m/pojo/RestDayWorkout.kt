/*
 * Singleton rest-day workout with an empty uuid, Rest type and an image URI for a bundled
 * drawable.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.BuildConfig
import nz.co.valnotra.R
import nz.co.valnotra.m.daoObjectBox.entity.emptyStr

object RestDayWorkout : Workout {
    val imageUri = "android.resource://${BuildConfig.APPLICATION_ID}/${R.drawable.workout_rest}"

    override val uuid = emptyStr
    override val workoutType = WorkoutType.Rest
}
