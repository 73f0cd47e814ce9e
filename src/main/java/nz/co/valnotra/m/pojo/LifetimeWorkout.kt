/*
 * Stores a day's workout by uuid, with a completion date whose presence alone marks it done. It
 * expands into a LifetimeWorkoutDetail when given either fetched workout kind.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

data class LifetimeWorkout(
	var id: Long? = null,
	val workoutUuid: String,
	val date: Date? = null,
	val day: Int
) {
	/**
	 * True once any date is set, matching LifetimeWorkoutDetail.completed.
	 */
	val completed: Boolean
		get() = date != null

	fun toLifetimeWorkoutDetail(workout: ApiRTW): LifetimeWorkoutDetail {
		return LifetimeWorkoutDetail(workout, null, date, day)
	}

	fun toLifetimeWorkoutDetail(workout: ApiYouTubeVideo): LifetimeWorkoutDetail {
		return LifetimeWorkoutDetail(null, workout, date, day)
	}
}
